/*
 * Runs a task and reports its outcome to the ScheduledFutureTask held as the completer's target.
 * The mode decides what happens after success or failure.
 */
package app.executor;

import preferences.Completer;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final Completer completer;

    public TaskRunnable(Runnable task, Completer completer, int mode) {
        this.mode = mode;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 records an exception on the future and then rethrows it to whoever called
            // run.
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    ((ScheduledFutureTask) completer.target).setException(e);
                    throw e;
                }
                break;
            // Mode 1 records an exception but lets run return normally. A success leaves the
            // future untouched.
            case 1:
                try {
                    task.run();
                } catch (Exception t) {
                    ((ScheduledFutureTask) completer.target).setException(t);
                }
                break;
            // Any other mode completes the future with null on success, or with the caught
            // exception on failure.
            default:
                ScheduledFutureTask scheduledFutureTask = (ScheduledFutureTask) completer.target;
                try {
                    task.run();
                    scheduledFutureTask.set(null);
                } catch (Exception throwable) {
                    scheduledFutureTask.setException(throwable);
                }
        }
    }
}
