// Stands in for Room's query cancellation handler under its shrunk name: cancels the query's signal and its job.
package J3;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class c_2 implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final Job launched;

    // kind selects the lambda in the shrunk class; this handler is its only one.
    public c_2(CancellationSignal signal, int kind, Job launched) {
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
