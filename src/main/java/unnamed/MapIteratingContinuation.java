/*
 * Suspension frame for Scheduler2.notifyRelays: L$0 to L$3 keep two maps, a string and an iterator
 * alive across suspensions. t() stores the resumed result and calls notifyRelays again with this
 * frame. Its other arguments are null, while the saved fields and label record where the loop
 * stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class MapIteratingContinuation extends ek2 {
    public Map L$0;
    public String L$1;
    public Map L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final Scheduler2 owner;

    public MapIteratingContinuation(Scheduler2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the owner's state machine re-enters
        this.label |= Integer.MIN_VALUE;
        // The frame is passed last, so notifyRelays continues from its saved state instead of
        // starting over.
        return this.owner.notifyRelays(null, null, null, this);
    }
}
