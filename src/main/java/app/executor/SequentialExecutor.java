/*
 * Runs submitted commands one at a time, in order, on a delegate executor. Commands go into a
 * queue guarded by the queue's own monitor, and one shared SequentialDrainer is handed to the
 * delegate to work through it. The state field and runCount decide whether a new drain must be
 * submitted for each command.
 */
package app.executor;

import shared.TaskEntry;

import workers.SequentialDrainer;

import common.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public int state = 1;
    public long runCount = 0L;
    public final SequentialDrainer drainTask = new SequentialDrainer(this);

    public SequentialExecutor(Executor executor) {
        Preconditions.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        Preconditions.checkNotNull(command);
        long oldRunCount;
        Runnable submittedTask;
        synchronized (queue) {
            // In states 3 and 4 the command is only appended to the queue, and no new drain is
            // submitted.
            if (state == 4 || state == 3) {
                queue.add(command);
                return;
            }

            oldRunCount = runCount;
            // The command is wrapped in a TaskEntry so that this exact entry can be found and
            // withdrawn with removeLastOccurrence if the delegate throws.
            submittedTask = new TaskEntry(command, 1);
            queue.add(submittedTask);
            state = 2;
        }

        try {
            // The drain is submitted outside the lock, so the delegate can start running it while
            // other threads keep queuing.
            delegate.execute(drainTask);
        } catch (RuntimeException | Error throwable) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(submittedTask);
                // A rejection is swallowed only when the task can no longer be withdrawn.
                if (!(throwable instanceof RejectedExecutionException) || removed) {
                    throw throwable;
                }
            }
            return;
        }

        if (this.state != 2) {
            return;
        }

        synchronized (queue) {
            // State 3 is set only if runCount still equals the value recorded before submitting
            // and the state is still 2. If runCount changed in between, the state is left as it
            // is.
            if (runCount == oldRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        // The identity hash is used instead of hashCode, so each instance gets a distinct label.
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
