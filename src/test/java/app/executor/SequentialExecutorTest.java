/*
 * Checks SequentialExecutor over a real pool and an inline delegate. Commands never overlap and
 * each submitter's commands run in its order. A rejected command never runs later, and a throwing
 * command does not stop the ones after it.
 */
package app.executor;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;

public class SequentialExecutorTest {
    @Test
    public void runsEachThreadsCommandsInOrderWithoutOverlap() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SequentialExecutor executor = new SequentialExecutor(pool);
        // active counts running commands; any value other than 1 on entry means two commands
        // overlapped.
        AtomicInteger active = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        List<Integer> log = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(200);
        Runnable[] submitters = new Runnable[2];
        for (int t = 0; t < 2; t++) {
            // Ids 0 to 99 come from the first submitter and 1000 to 1099 from the second, so id /
            // 1000 tells them apart.
            int base = t * 1000;
            submitters[t] = () -> {
                for (int i = 0; i < 100; i++) {
                    int id = base + i;
                    executor.execute(() -> {
                        if (active.incrementAndGet() != 1) overlapped.set(true);
                        log.add(id);
                        // Staying busy briefly widens the window in which an overlap would show.
                        LockSupport.parkNanos(50_000);
                        active.decrementAndGet();
                        done.countDown();
                    });
                    // Pauses let the queue run dry, so new drain tasks keep being handed to the pool.
                    LockSupport.parkNanos(50_000);
                }
            };
        }
        Thread other = new Thread(submitters[1]);
        other.start();
        submitters[0].run();
        other.join();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        assertFalse(overlapped.get());
        int[] next = {0, 1000};
        for (int id : log) {
            // Only each submitter's own order is checked, and the two may interleave; for example,
            // seeing 1003 requires next[1] to be 1003, then bumps it to 1004.
            assertEquals(next[id / 1000]++, id);
        }
    }

    @Test
    public void rejectedCommandIsWithdrawnAndThrowingOneDoesNotStopOthers() {
        boolean[] reject = {true};
        // This delegate either throws or runs the drain inline, so every accepted execute finishes
        // before it returns.
        SequentialExecutor executor = new SequentialExecutor(r -> {
            if (reject[0]) throw new RejectedExecutionException();
            r.run();
        });
        List<String> ran = new ArrayList<>();
        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> ran.add("rejected")));
        reject[0] = false;
        executor.execute(() -> { throw new IllegalStateException("expected"); });
        executor.execute(() -> ran.add("later"));
        // Only later ran: the rejected command was withdrawn, and the throwing one was logged
        // without ending the drain.
        assertEquals(List.of("later"), ran);
    }
}
