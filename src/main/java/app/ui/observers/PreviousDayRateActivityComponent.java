package app.ui.observers;

/** The component that injects PreviousDayRateActivity; it has no fields to inject. */
public interface PreviousDayRateActivityComponent {
}
