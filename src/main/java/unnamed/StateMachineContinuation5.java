/*
 * Continuation frame for MeshManager.resumeSeal. Its fields hold an iterator, message content,
 * start time, key id, pending list, nonce and cursor state between steps. invokeSuspend stores the
 * resumed value, sets the top bit of flags and calls resumeSeal with this frame.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation5 extends ContinuationBase {
    public final MeshManager owner;
    public Object input;
    public int flags;
    public Iterator cursor;
    public MessageContent content;
    public long start;

    public String keyId;
    public ArrayList pending;
    public String nonce;

    public CursorState cursorState;

    public StateMachineContinuation5(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.owner = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // The OR leaves the lower flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return owner.resumeSeal(this);
    }
}
