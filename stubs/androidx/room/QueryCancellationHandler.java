// Stands in for Room's query cancellation handler: cancels the query's signal and its job.
package androidx.room;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class QueryCancellationHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final Job launched;

    public QueryCancellationHandler(CancellationSignal signal, Job launched) {
        this.signal = signal;
        this.launched = launched;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        launched.cancel(null);
        return Unit.INSTANCE;
    }
}
