/*
 * Adapts two jobs to executor interfaces. As a thread body it applies the factory's priority and
 * optional StrictMode policy on the new thread, then runs the wrapped runnable. As a Callable it
 * runs the owner callable and reports its outcome into the future held by a Completer.
 */
package tasks;

import android.os.Process;
import android.os.StrictMode;

import app.executor.NamedThreadFactory;
import app.executor.ScheduledFutureTask;

import preferences.Completer;

import java.util.concurrent.Callable;

/**
 * Kind 4 is a thread body (run) made by NamedThreadFactory; kind 5 is a Callable (call) made by
 * CallableSubmitter. Each kind is reached only through its own interface.
 */
public final class TaskWrapper implements Runnable, Callable {
    public final Object owner;
    public final Object target;

    public TaskWrapper(Object owner, int kind, Object target) {
        this.owner = owner;
        this.target = target;
    }

    // Kind 4: owner is the factory, target the thread's runnable.
    @Override
    public void run() {
        NamedThreadFactory factory = (NamedThreadFactory) owner;
        // Process.setThreadPriority without a thread id changes the calling thread, so it must run
        // here, inside the new thread.
        Process.setThreadPriority(factory.priority);
        if (factory.threadPolicy != null) {
            StrictMode.setThreadPolicy(factory.threadPolicy);
        }
        ((Runnable) target).run();
    }

    // Kind 5: owner is the callable, target the Completer of its future. Any throwable fails the
    // future, so get() never waits for a result that cannot come.
    @Override
    public Object call() {
        ScheduledFutureTask future = (ScheduledFutureTask) ((Completer) target).target;
        try {
            future.set(((Callable) owner).call());
        } catch (Throwable t) {
            future.setException(t);
        }
        // The outcome travels only through the future; the caller always gets null.
        return null;
    }
}
