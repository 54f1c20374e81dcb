/*
 * A future that is scheduled as soon as it is built. The constructor asks the scheduler for a
 * ScheduledFuture and passes it a Completer that points back at this object. Delay queries and
 * ordering are forwarded to that scheduled future.
 */
package app.executor;

import futures.AbstractFuture;

import futures.CancellationRecord;

import preferences.Completer;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends AbstractFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledFutureTask(Scheduler scheduler) {
        this.delegate = scheduler.schedule(new Completer(5, this));
    }

    @Override
    public final int compareTo(Object o) {
        return this.delegate.compareTo((Delayed) o);
    }

    @Override
    public final void afterDone() {
        Object state = this.value;
        // When this future finishes, the underlying scheduled future is cancelled. Its thread may
        // be interrupted only if the stored value is a CancellationRecord with wasInterrupted set.
        delegate.cancel(state instanceof CancellationRecord && ((CancellationRecord) state).wasInterrupted);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
