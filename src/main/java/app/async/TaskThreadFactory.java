/*
 * Names each pool thread from a fixed prefix and a counter that starts at 1 and rises per thread.
 */
package app.async;

import app.util.graphics.GraphicsHelpers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadFactory implements ThreadFactory {
    public AtomicInteger threadCount;

    public TaskThreadFactory() {
        threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, GraphicsHelpers.startBuilder("MyAsyncTask #").append(threadCount.getAndIncrement()).toString());
    }
}
