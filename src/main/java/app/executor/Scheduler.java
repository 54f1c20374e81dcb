/*
 * Single-method callback that schedules work for a given completer and returns the resulting
 * ScheduledFuture.
 */
package app.executor;

import preferences.Completer;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(Completer completer);
}
