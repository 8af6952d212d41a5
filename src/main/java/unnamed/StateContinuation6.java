/*
 * Suspension state for OpenToChatCueTracker.flushExpiredCues. Across resumptions it holds a
 * coroutine scope, a mutex, a key pair and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateContinuation6 extends ContinuationBase {
    public CoroutineScope stateA;
    public Mutex stateB;
    public KeyPair2 stateC;
    public Object result;
    public int label;
    public final OpenToChatCueTracker owner;

    public StateContinuation6(OpenToChatCueTracker openToChatCueTracker, Continuation continuation) {
        super(continuation);
        this.owner = openToChatCueTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells flushExpiredCues to resume from label with these saved values rather
        // than start over.
        this.label |= 0x80000000;
        return this.owner.flushExpiredCues(null, this);
    }
}
