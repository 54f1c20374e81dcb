/*
 * Creates threads from the platform default factory and names each one with a prefix and a running
 * number. Each thread runs the given runnable inside a TaskWrapper that is built with this
 * factory.
 */
package app.executor;

import tasks.TaskWrapper;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadNumber = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = DEFAULT_FACTORY.newThread(new TaskWrapper(this, 4, runnable));
        // The counter is shared by every thread this factory creates, and getAndIncrement keeps
        // the numbers unique under concurrent calls. The first thread is named namePrefix + "
        // Thread #0" and the next one "#1".
        thread.setName(namePrefix + " Thread #" + threadNumber.getAndIncrement());
        return thread;
    }
}
