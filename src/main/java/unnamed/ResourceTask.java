/*
 * Continuation frame for ResourceOwner.open, whose fields keep the suspended call's locals between
 * resumptions. On resume it stores the result, sets the sign bit of flags and calls open again
 * with this frame, so open can continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResourceTask extends ContinuationBase {
    public final ResourceOwner owner;
    public Object input;
    public int flags;
    public ResourceConfig config;
    public AutoCloseable resource;
    public String tag;
    public long stamp;
    public Callback3 pipe;
    public ScopedListenerHub scope;
    public Cursor2 stage;

    public ResourceTask(ResourceOwner owner, Continuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.open(null, null, null, this);
    }
}
