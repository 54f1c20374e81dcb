// Stands in for androidx's LiveData Observer.
package androidx.lifecycle;

public interface A_2 {
    void a(Object value);
}
