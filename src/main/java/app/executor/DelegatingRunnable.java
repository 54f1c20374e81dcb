package app.executor;

import preferences.Completer;

/**
 * Runs on the scheduler thread and hands the task, inside a TaskRunnable, to the delegate
 * executor. Modes map to TaskRunnable modes as 0 to 0, 1 to 2, and any other to 1.
 */
public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final DelegatingScheduledExecutor executor;
    public final Runnable task;
    public final Completer future;

    public DelegatingRunnable(DelegatingScheduledExecutor executor, Runnable runnable, Completer completer, int i) {
        this.mode = i;
        this.executor = executor;
        this.task = runnable;
        this.future = completer;
    }

    @Override
    public final void run() {
        TaskRunnable runnable;
        switch (mode) {
            case 0:
                DelegatingScheduledExecutor executor = this.executor;
                // getClass() acts only as a null check on the executor, so a null fails before the
                // task is built.
                executor.getClass();
                Completer completer = this.future;
                Runnable runnable1 = this.task;
                runnable = new TaskRunnable(runnable1, completer, 0);
                executor.delegate.execute(runnable);
                return;
            // Gives a one-shot run that completes the future with null on success.
            case 1:
                DelegatingScheduledExecutor executor2 = this.executor;
                executor2.getClass();
                Completer completer2 = this.future;
                Runnable runnable2 = this.task;
                runnable = new TaskRunnable(runnable2, completer2, 2);
                executor2.delegate.execute(runnable);
                return;
            // Gives a run that leaves the future open after success, so the next fixed-delay
            // repeat can still report.
            default:
                DelegatingScheduledExecutor executor3 = this.executor;
                executor3.getClass();
                Completer completer3 = this.future;
                Runnable runnable3 = this.task;
                TaskRunnable r = new TaskRunnable(runnable3, completer3, 1);
                executor3.delegate.execute(r);
                return;
        }
    }
}
