/*
 * Tests scheduling on a DelegatingScheduledExecutor built over a cached pool and a single-thread
 * scheduler, which are shut down after every test. It covers one-shot results and failures,
 * fixed-rate repeats stopped by cancel, and a repeating task that stops after its first throw.
 */
package app.executor;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;

public class DelegatingScheduledExecutorTest {
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final DelegatingScheduledExecutor executor = new DelegatingScheduledExecutor(pool, timer);

    @After
    public void stop() {
        pool.shutdownNow();
        timer.shutdownNow();
    }

    @Test
    public void oneShotGivesValueOrFailure() throws Exception {
        assertEquals("ok", executor.schedule(() -> "ok", 50, TimeUnit.MILLISECONDS).get());
        // The same instance is checked below, so the failure must be passed through as the cause,
        // not replaced.
        IllegalStateException boom = new IllegalStateException();
        Future failed = executor.schedule(() -> { throw boom; }, 50, TimeUnit.MILLISECONDS);
        // A bounded get fails the test instead of hanging if the future is never completed.
        ExecutionException e = assertThrows(ExecutionException.class, () -> failed.get(1, TimeUnit.SECONDS));
        assertSame(boom, e.getCause());
    }

    @Test
    public void fixedRateRepeatsUntilCancelled() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        CountDownLatch three = new CountDownLatch(3);
        Future f = executor.scheduleAtFixedRate(() -> { runs.incrementAndGet(); three.countDown(); }, 0, 10, TimeUnit.MILLISECONDS);
        assertTrue(three.await(2, TimeUnit.SECONDS));
        // A repeating future never completes by itself, so cancel must return true.
        assertTrue(f.cancel(true));
        int seen = runs.get();
        Thread.sleep(100);
        // A tick already handed to the pool may still finish.
        assertTrue(runs.get() <= seen + 1);
        assertTrue(f.isCancelled());
        assertThrows(CancellationException.class, f::get);
    }

    @Test
    public void failingRepeatStopsAndFails() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Future f = executor.scheduleWithFixedDelay(() -> { runs.incrementAndGet(); throw new IllegalStateException(); }, 10, 10, TimeUnit.MILLISECONDS);
        assertThrows(ExecutionException.class, () -> f.get(1, TimeUnit.SECONDS));
        Thread.sleep(100);
        // With 10 ms delays, 100 ms would allow several more runs; a count of one shows the first
        // throw ended the repetition.
        assertEquals(1, runs.get());
    }
}
