package app.ui.observers;

/** The component that injects MainActivity; it has no fields to inject. */
public interface MainActivityComponent {
}
