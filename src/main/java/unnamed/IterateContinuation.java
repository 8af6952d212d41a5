/*
 * Keeps MeshManager2.resolveAdvertisedPeers's lists and iterator across suspensions; on resume it
 * stores the result, sets label's sign bit to mark a resumed frame, and re-enters that method with
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IterateContinuation extends ContinuationBase {
    public String name;
    public ArrayList first;
    public ArrayList second;
    public Iterator iterator;
    public Object result;
    public int label;
    public final MeshManager2 outer;

    public IterateContinuation(MeshManager2 meshManager, Continuation continuation) {
        super(continuation);
        this.outer = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolveAdvertisedPeers(null, this);
    }
}
