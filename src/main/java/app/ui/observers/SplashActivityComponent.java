package app.ui.observers;

/** The component that injects SplashActivity; it has no fields to inject. */
public interface SplashActivityComponent {
}
