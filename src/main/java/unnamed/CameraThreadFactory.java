/*
 * Builds named threads for an executor, choosing the kind by the byte role given at construction.
 * Role 0 wraps the runnable in a TaggedRunnable with tag 8 and raises its priority to 7, while
 * other roles pass the runnable through unchanged. Each factory owns one counter, so thread names
 * are numbered from 0 per factory instance.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Mode 0 creates core camera threads, any other mode creates IO threads.
public final class CameraThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final byte mask;

    public CameraThreadFactory(byte mRole) {
        mask = mRole;
        // Both branches start the counter at zero, so the role only changes behaviour in
        // newThread.
        switch (mRole) {
            case 1:
                threadCounter = new AtomicInteger(0);
                break;
            default:
                threadCounter = new AtomicInteger(0);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte mRole = this.mask;
        AtomicInteger ref = this.threadCounter;
        switch (mRole) {
            case 0: {
                TaggedRunnable t1 = new TaggedRunnable(runnable, (byte) 8);
                Thread th = new Thread(t1);
                th.setPriority(7);
                Locale locale = Locale.US;
                // getAndIncrement keeps suffixes unique even when threads are created
                // concurrently; the first thread gets suffix 0.
                th.setName("CameraX-core_camera_" + ref.getAndIncrement());
                return th;
            }
            default: {
                Thread th = new Thread(runnable);
                Locale locale = Locale.US;
                th.setName("CameraX-camerax_io_" + ref.getAndIncrement());
                return th;
            }
        }
    }
}
