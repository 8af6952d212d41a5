/*
 * Continuation frame for ConfigLoader.loadConfig that holds a mutex, a snapshot and a tag between
 * steps. On resume it re-enters loadConfig with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation8 extends ContinuationBase {
    public final ConfigLoader owner;
    public Object value;
    public int flags;
    public Mutex buffer;
    public StateSnapshot state;
    public String tag;
    public StateContinuation8(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        value = o;
        // Integer.MIN_VALUE is 0x80000000, so only the sign bit of flags is set.
        flags |= Integer.MIN_VALUE;
        return owner.loadConfig(this);
    }
}
