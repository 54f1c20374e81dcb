/*
 * Runs one setup step when the owning activity's context becomes available, and the tag picks the
 * step. Tags 0, 1 and 2 each cast owner to one activity class and fetch its generated component on
 * the first call only, guarded by that activity's initialized flag. Any other tag takes the
 * activity's delegate through view-factory installation and creation. The tag must match the
 * owner's real class, or the cast throws ClassCastException.
 */
package app.ui.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import compat.AppDelegate;
import compat.BaseActivity;

import com.hms.currencyexchange.activities.MainActivity;
import com.hms.currencyexchange.activities.PreviousDayRateActivity;
import com.hms.currencyexchange.activities.SplashActivity;

public final class ActivityCallback implements OnContextAvailableListener {
    /**
     * Set at construction and never changed; it alone decides which branch onContextAvailable
     * takes.
     */
    public final int tag;
    public final BaseActivity owner;

    public ActivityCallback(BaseActivity owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = this.owner;
        switch (this.tag) {
            case 0:
                MainActivity mainActivity = (MainActivity) activity;
                // The flag is set before the component is fetched, so a later callback for the
                // same activity returns at once. The getClass() call throws NullPointerException
                // if generatedComponent() returns null.
                if (!mainActivity.initialized) {
                    mainActivity.initialized = true;
                    ((MainActivityComponent) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                PreviousDayRateActivity previousDayRateActivity = (PreviousDayRateActivity) activity;
                if (!previousDayRateActivity.initialized) {
                    previousDayRateActivity.initialized = true;
                    ((PreviousDayRateActivityComponent) previousDayRateActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) activity;
                if (!splashActivity.initialized) {
                    splashActivity.initialized = true;
                    ((SplashActivityComponent) splashActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // Any tag other than 0, 1 or 2 comes here and uses owner only as a BaseActivity; the
                // lookup keyed "androidx:appcompat" runs between delegate.installViewFactory() and
                // delegate.onCreate().
                AppDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                activity.savedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                return;
        }
    }
}
