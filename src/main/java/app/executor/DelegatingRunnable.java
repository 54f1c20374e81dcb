/*
 * Runs a task by handing it to the executor's delegate, wrapped in a TaskRunnable that carries the
 * same completer. The mode stored here only chooses which TaskRunnable mode is built.
 */
package app.executor;

import preferences.Completer;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final DelegatingScheduledExecutor executor;
    public final Runnable task;
    public final Completer completer;

    public DelegatingRunnable(DelegatingScheduledExecutor executor, Runnable task, Completer completer, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The mode is remapped, not passed through: 0 stays 0, 1 becomes 2, and any other value
        // becomes 1. So, for example, a DelegatingRunnable in mode 2 builds a TaskRunnable in mode
        // 1.
        switch (mode) {
            case 0:
                executor.delegate.execute(new TaskRunnable(task, completer, 0));
                return;
            case 1:
                executor.delegate.execute(new TaskRunnable(task, completer, 2));
                return;
            default:
                executor.delegate.execute(new TaskRunnable(task, completer, 1));
                return;
        }
    }
}
