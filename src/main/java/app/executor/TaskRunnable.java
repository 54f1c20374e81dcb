package app.executor;

import preferences.Completer;

/**
 * Runs a task on the delegate executor and reports the outcome to the ScheduledFutureTask behind
 * the Completer.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final Completer future;

    public TaskRunnable(Runnable runnable, Completer completer, int i) {
        this.mode = i;
        this.task = runnable;
        this.future = completer;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 records a failure on the future and also rethrows it; success leaves the
            // future open.
            case 0:
                Runnable runnable = this.task;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((ScheduledFutureTask) future.target).setException(e);
                    throw e;
                }
                break;
            // Mode 1 records a failure only; success leaves the future open.
            case 1:
                Runnable runnable1 = this.task;
                try {
                    runnable1.run();
                } catch (Exception t) {
                    ((ScheduledFutureTask) this.future.target).setException(t);
                }
                break;
            // Other modes complete the future with null on success, or with the exception.
            default:
                Runnable runnable2 = this.task;
                ScheduledFutureTask scheduledFutureTask = (ScheduledFutureTask) future.target;
                try {
                    runnable2.run();
                    scheduledFutureTask.set(null);
                } catch (Exception throwable) {
                    scheduledFutureTask.setException(throwable);
                }
        }
    }
}
