// Stands in for kotlinx-coroutines' executor dispatcher under its shrunk name: runs coroutines on an Executor.
package I3;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class N_2 extends t_2 {
    private final Executor executor;

    public N_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
