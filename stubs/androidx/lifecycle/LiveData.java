// Stands in for androidx's LiveData: holds the latest value and hands each one to its observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer> observers = new ArrayList<>();
    private Object value = NOT_SET;

    /** The owner is not watched: observers stay until the model is dropped. */
    public void observe(Object owner, Observer observer) {
        observers.add(observer);
        if (value != NOT_SET) {
            observer.onChanged(value);
        }
    }

    public void setValue(T newValue) {
        value = newValue;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }

    public void postValue(T newValue) {
        // Every post is delivered; androidx delivers only the latest of several pending posts.
        main.post(() -> setValue(newValue));
    }
}
