// Stands in for androidx's HasDefaultViewModelProviderFactory: a() creation extras, g() the factory.
package androidx.lifecycle;

public interface j_2 {
    Object a();

    T_2 g();
}
