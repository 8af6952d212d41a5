/*
 * Holds the suspended state of useCase.relayUnsent. The fields keep its iterator, list, set and
 * counters across suspensions, flagA receives the resumed value, and now carries the step marker
 * with its sign bit set on each resume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SuspendFlow extends ContinuationBase {
    public final RelayUnsentUseCase useCase;

    public SuspendFlow(RelayUnsentUseCase relayUnsentUseCase, Continuation completion) {
        super(completion);
        this.useCase = relayUnsentUseCase;
    }

    public Object owner;
    public PeerLookup peerLookup;
    public Iterator sender;
    public Object flagA;
    public ArrayList items;
    public HashSet total;
    public long space;
    public int now;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flagA = obj;
        this.now |= Integer.MIN_VALUE;
        return this.useCase.relayUnsent(null, this);
    }
}
