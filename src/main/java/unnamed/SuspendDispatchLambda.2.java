package unnamed;

import java.util.List;

// Piece of SuspendDispatchLambda.java: the kind that was the default (27 and above: a scope config selection over
// the left-out ScopeConfigRepository.kt, whose own winnersOf reference is the only one of that kind); kind 26 is the
// default there now. It waits here, out of the build (README).

// Bound two-argument function reference; caseId selects the receiver type and the call made on it.
public final class SuspendDispatchLambda extends hf4 implements ve4 {
    public final byte caseId;

    public SuspendDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object m(Object first, Object second) {
        switch (this.caseId) {
            default:
                List numbers = (List) first;
                long value = ((Number) second).longValue();
                // Forces a NullPointerException here for a null list, before select is reached.
                numbers.getClass();
                return ScopeConfigRepository.select(value, numbers);
        }
    }
}
