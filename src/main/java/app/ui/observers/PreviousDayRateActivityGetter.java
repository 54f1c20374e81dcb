package app.ui.observers;

import com.hms.currencyexchange.activities.PreviousDayRateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviousDayRateActivityGetter extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final PreviousDayRateActivity activity;

    public PreviousDayRateActivityGetter(PreviousDayRateActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the default view-model factory, 1 the view-model store, and any other value
        // falls through to the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
