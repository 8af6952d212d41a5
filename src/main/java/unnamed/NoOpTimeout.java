/*
 * Timeout that never expires: its setters return this unchanged and throwIfReached does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutBase {
    @Override
    public final TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final TimeoutBase timeout(long timeout, TimeUnit unit) {
        // Null-checks the unit only; the amount is ignored.
        unit.getClass();
        return this;
    }
}
