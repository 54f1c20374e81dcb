/*
 * Wraps a command in a new object whose run and toString pass straight through; equality stays
 * identity, so each wrapper stands for one submission.
 */
package shared;

/**
 * A queued command in its own entry (kind 1), so that exactly this submission can be withdrawn.
 */
public final class TaskEntry implements Runnable {
    public final Runnable command;

    public TaskEntry(Runnable command, int kind) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }

    @Override
    public String toString() {
        return command.toString();
    }
}
