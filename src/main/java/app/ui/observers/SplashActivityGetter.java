package app.ui.observers;

import com.hms.currencyexchange.activities.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashActivityGetter extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SplashActivity activity;

    public SplashActivityGetter(SplashActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps to the default view-model factory, 1 to the view-model store; every other kind
        // ends in the default creation extras.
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
