/*
 * Keeps the state of MeshManager.showChatNotification between resumptions: the iterator, the lists
 * of pending items, results and failures, the current item and the last result. invokeSuspend
 * stores the resumed value, sets the sign bit of label while keeping its lower bits, and calls
 * showChatNotification again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendCallState4 extends ContinuationBase {
    public int label;
    public Iterator iterator;
    public List pending;
    public ArrayList results;
    public ArrayList failures;
    public PeerLabelIndex currentItem;
    public Object result;
    public final MeshManager owner;
    public SuspendCallState4(final MeshManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showChatNotification(null, this);
    }
}
