/*
 * Runs on the delegate executor as the one consumer of SequentialExecutor's queue. This class
 * changes state and the queue only while holding the queue's lock; state 4 marks a drain in
 * progress and state 1 an idle executor. Commands run outside the lock, so new ones can be queued
 * while one runs.
 */
package workers;

import app.executor.SequentialExecutor;

import java.util.logging.Level;

/**
 * The drain task: runs the executor's queued commands in order, one at a time, until the queue is
 * empty.
 */
public final class SequentialDrainer implements Runnable {
    public final SequentialExecutor executor;

    public SequentialDrainer(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        boolean interrupted = false;
        try {
            synchronized (executor.queue) {
                // A drain submitted while another runs leaves the queue to that one.
                if (executor.state == 4) {
                    return;
                }
                executor.runCount++;
                executor.state = 4;
            }
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    // Polling and the reset to state 1 share one lock hold, so nothing can be
                    // queued between finding the queue empty and leaving state 4.
                    task = executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // An interrupt is meant for the command that was running, not for the next one.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (Exception e) {
                    // A failing command is logged and draining goes on; an Error instead leaves
                    // through the outer catch.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } catch (Error e) {
            // Left in state 4, the executor would only queue from now on.
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        } finally {
            // The delegate's thread gets back any interruption seen while draining.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
