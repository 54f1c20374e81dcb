/*
 * Defers submission of a callable. When call() runs, it wraps the stored callable and completer in
 * a TaskWrapper and submits that to the executor's delegate. It returns whatever the delegate's
 * submit returns, not the callable's own result.
 */
package app.executor;

import tasks.TaskWrapper;

import preferences.Completer;

import java.util.concurrent.Callable;

public final class CallableSubmitter implements Callable {
    public final DelegatingScheduledExecutor executor;
    public final Callable callable;
    public final Completer completer;

    public CallableSubmitter(DelegatingScheduledExecutor executor, Callable callable, Completer completer) {
        this.executor = executor;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        Callable wrapped = new TaskWrapper(callable, 5, completer);
        return executor.delegate.submit(wrapped);
    }
}
