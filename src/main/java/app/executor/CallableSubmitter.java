package app.executor;

import tasks.TaskWrapper;

import preferences.Completer;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Called on the scheduler thread; returns the delegate's Future for the wrapped callable, not the
 * callable's result.
 */
public final class CallableSubmitter implements Callable {
    public final DelegatingScheduledExecutor executor;
    public final Callable callable;
    public final Completer future;

    public CallableSubmitter(DelegatingScheduledExecutor executor, Callable callable, Completer completer) {
        this.executor = executor;
        this.callable = callable;
        this.future = completer;
    }

    @Override
    public final Object call() {
        DelegatingScheduledExecutor executor = this.executor;
        // getClass() only forces a null check on the executor.
        executor.getClass();
        Completer completer = this.future;
        Callable callable = this.callable;
        Callable callable1 = new TaskWrapper(callable, 5, completer);
        Future future = executor.delegate.submit(callable1);
        return future;
    }
}
