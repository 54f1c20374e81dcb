// Stands in for androidx's ComponentActivity: view-model store, default factory and context-available listeners.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.j_2;

import extras.Extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l.u_2;

public class n_2 extends Activity implements W_2, j_2 {
    public final Controller q = new Controller();
    private final List<b.a_2> contextListeners = new ArrayList<>();
    private final HashMap<String, Object> store = new HashMap<>();

    /** Adds a listener that runs at the start of onCreate. */
    public final void j(b.a_2 listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        q.c.restored = savedInstanceState;
        for (b.a_2 listener : contextListeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, Object> e() {
        return store;
    }

    /** This host hands view models no creation extras. */
    @Override
    public Object a() {
        return Extras.EMPTY;
    }

    @Override
    public T_2 g() {
        return T_2.NEW_INSTANCE;
    }

    /** The saved-state controller; c is its registry. */
    public static final class Controller {
        public final u_2 c = new u_2();
    }
}
