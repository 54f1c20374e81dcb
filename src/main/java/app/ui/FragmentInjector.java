package app.ui;

/** The component that injects CurrencyConverterFragment; it has no fields to inject. */
public interface FragmentInjector {
}
