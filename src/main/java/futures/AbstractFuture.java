/*
 * One-shot future: value is null while pending. The first of set, setException or cancel stores a
 * result, a Failure or a CancellationRecord under the lock, wakes waiters and then calls
 * afterDone. The get methods block on the monitor until value is non-null, then decode it.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by set, setException or cancel; later completions are ignored.
 */
public abstract class AbstractFuture implements Future {
    // Stands for a null result, since a null value means "not done yet".
    private static final Object NULL = new Object();

    /**
     * The wrapper lets a Throwable passed to set stay a normal result, distinct from one passed to
     * setException.
     */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    // null while pending, then the result, a Failure or a CancellationRecord.
    public volatile Object value;

    // Called once after any completion, outside the lock, so a failed repeating task also stops
    // its schedule.
    public abstract void afterDone();

    public final void set(Object result) {
        complete(result == null ? NULL : result);
    }

    public final void setException(Throwable throwable) {
        complete(new Failure(throwable));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only records the flag; no thread is interrupted here, and false comes back when the
        // future is already done.
        return complete(new CancellationRecord(mayInterruptIfRunning));
    }

    private boolean complete(Object state) {
        synchronized (this) {
            // A second completion changes nothing and returns false, and afterDone is not called
            // again.
            if (value != null) {
                return false;
            }
            value = state;
            notifyAll();
        }
        afterDone();
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationRecord;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups.
        while (value == null) {
            wait();
        }
        return getDoneValue();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            // A zero or negative timeout on a pending future throws at once; with 2 s given and
            // 0.5 s left after a wakeup, it waits again for 500000000 ns.
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return getDoneValue();
    }

    private Object getDoneValue() throws ExecutionException {
        Object state = value;
        if (state instanceof CancellationRecord) {
            throw new CancellationException();
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).exception);
        }
        // The NULL sentinel decodes back to null.
        return state == NULL ? null : state;
    }
}
