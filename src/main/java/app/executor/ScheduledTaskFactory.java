/*
 * Holds the arguments for a repeating task. When schedule is called with a completer, it registers
 * the task on the executor's scheduler, wrapped in a DelegatingRunnable. Each tick then hands the
 * real work to the executor's delegate.
 */
package app.executor;

import preferences.Completer;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements Scheduler {
    public final int mode;
    public final DelegatingScheduledExecutor executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskFactory(DelegatingScheduledExecutor executor, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(Completer completer) {
        // Mode 0 schedules at a fixed rate through DelegatingRunnable mode 0, whose TaskRunnable
        // rethrows a failure after recording it. Any other mode uses a fixed delay through
        // DelegatingRunnable mode 2, whose TaskRunnable records failures without rethrowing.
        switch (mode) {
            case 0:
                return executor.scheduler.scheduleAtFixedRate(
                        new DelegatingRunnable(executor, task, completer, 0), initialDelay, period, unit);
            default:
                return executor.scheduler.scheduleWithFixedDelay(
                        new DelegatingRunnable(executor, task, completer, 2), initialDelay, period, unit);
        }
    }
}
