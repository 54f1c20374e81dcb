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
        // Kind 0 maps to g(), 1 to e(); every other kind ends in a().
        switch (this.kind) {
            case 0:
                return this.activity.g();
            case 1:
                return this.activity.e();
            default:
                return this.activity.a();
        }
    }
}
