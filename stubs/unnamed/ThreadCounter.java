package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The owner of a thread factory's sequence: NamingThreadFactory numbers each thread it renames from count, through
 * the shared field updater counter (a library's pool naming, as R8 left it).
 */
public class ThreadCounter {
    public static final AtomicIntegerFieldUpdater<ThreadCounter> counter =
            AtomicIntegerFieldUpdater.newUpdater(ThreadCounter.class, "count");

    public volatile int count;
}
