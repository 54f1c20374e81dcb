package di;

/** The application component, as CurrencyApp asks for it. */
public interface AppEntryPoint {
}
