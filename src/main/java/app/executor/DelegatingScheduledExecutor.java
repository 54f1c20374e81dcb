/*
 * Builds a ScheduledExecutorService from two executors. Each scheduling method wraps a timer task
 * on scheduler inside a ScheduledFutureTask, which hands over the completer that finishes the
 * returned future. Every plain ExecutorService method, lifecycle included, is forwarded untouched
 * to delegate. The scheduler is never shut down, awaited or queried here, so its lifecycle rests
 * with whoever passed it in.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The scheduler only keeps time; every task runs on the delegate, and its outcome reaches the
 * caller through a ScheduledFutureTask.
 */
public final class DelegatingScheduledExecutor implements ScheduledExecutorService {
    /**
     * Runs directly submitted work and answers every shutdown and termination query.
     */
    public final ExecutorService delegate;
    /**
     * Used here only inside the one-shot schedule lambdas; the repeating kinds hand this executor
     * to ScheduledTaskFactory instead.
     */
    public final ScheduledExecutorService scheduler;

    public DelegatingScheduledExecutor(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // The lambda receives the completer from ScheduledFutureTask and schedules a
        // DelegatingRunnable holding this executor, the command and that completer; it returns the
        // timer's own future.
        return new ScheduledFutureTask(completer -> scheduler.schedule(new DelegatingRunnable(this, command, completer, 1), delay, unit));
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        // Same shape as the Runnable overload, with CallableSubmitter taking the callable in place
        // of the command.
        return new ScheduledFutureTask(completer -> scheduler.schedule(new CallableSubmitter(this, callable, completer), delay, unit));
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Fixed rate and fixed delay share ScheduledTaskFactory and differ only in the last
        // argument, 0 here and 1 below; the third and fourth arguments carry the initial delay and
        // the period or delay.
        return new ScheduledFutureTask(new ScheduledTaskFactory(this, command, initialDelay, period, unit, 0));
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new ScheduledFutureTask(new ScheduledTaskFactory(this, command, initialDelay, delay, unit, 1));
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
