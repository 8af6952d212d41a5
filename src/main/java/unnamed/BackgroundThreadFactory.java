package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The thread factory of BackgroundExecutor's pool: numbered daemon threads, so the pool never holds the process. */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "background-" + this.count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
