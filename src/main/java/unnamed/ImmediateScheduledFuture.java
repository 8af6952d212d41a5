/*
 * A completed future that can be used where a ScheduledFuture is expected. It reports zero delay
 * and always orders itself first.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends CompletedFuture implements ScheduledFuture {
    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        // compareTo returns -1 for every argument, but the cast throws ClassCastException for an
        // object that isn't Delayed.
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    public ImmediateScheduledFuture(Object obj, byte b) {
        super(obj, b);
    }
}
