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
        // Kind 0 calls g(), 1 calls e(), and any other value falls through to a().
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
