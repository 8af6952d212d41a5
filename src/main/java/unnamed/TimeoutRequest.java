/*
 * A Timers over a BufferSource that reads the parent's current timeoutMillis on each call instead
 * of copying it at construction.
 */
package unnamed;

public final class TimeoutRequest extends Timers {
    public final TimeoutOwner parent;

    public TimeoutRequest(TimeoutOwner timeoutOwner, BufferSource bufferSource) {
        super(bufferSource);
        this.parent = timeoutOwner;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.parent.timeoutMillis;
    }
}
