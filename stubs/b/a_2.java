// Stands in for androidx's OnContextAvailableListener.
package b;

public interface a_2 {
    void a(androidx.activity.n_2 context);
}
