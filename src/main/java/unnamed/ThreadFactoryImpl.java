package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory of the camera's ResettableScheduledExecutor (kind 0, the only kind this version makes): each
 * thread is numbered in the order it is made.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final byte kind;
    public final AtomicInteger count = new AtomicInteger(0);

    public ThreadFactoryImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.US, "camera_core_%d", this.count.getAndIncrement()));
        return thread;
    }
}
