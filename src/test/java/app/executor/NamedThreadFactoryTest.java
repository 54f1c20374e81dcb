/*
 * Checks that NamedThreadFactory names threads from a per-factory counter starting at 0, and that
 * the body runs at the factory's priority.
 */
package app.executor;

import static org.junit.Assert.*;

import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void namesThreadsAndRunsBodyAtPriority() throws Exception {
        // With a null policy, TaskWrapper.run leaves StrictMode untouched.
        NamedThreadFactory factory = new NamedThreadFactory("io", Process.THREAD_PRIORITY_BACKGROUND, null);
        int[] priority = {0};
        // The priority is read inside the thread, because the factory applies it on the new thread
        // before the body runs.
        Thread first = factory.newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("io Thread #0", first.getName());
        assertEquals("io Thread #1", factory.newThread(() -> {}).getName());
        first.start();
        first.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }
}
