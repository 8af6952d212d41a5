/*
 * Keeps state for resuming PresenceKeyManager.sendPresenceKeys: the last resumed value, a label,
 * and fields that hold values across suspension points.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class GeneratorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PresenceKeyManager owner;

    public GeneratorContinuation(PresenceKeyManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before sendPresenceKeys is re-entered with a null first
        // argument and this same object.
        this.label |= Integer.MIN_VALUE;
        return owner.sendPresenceKeys(null, this);
    }

    public String tag;
    public Serializable serialized;
    public Iterator iterator;
    public Object value;
    public Object first;
    public ArrayList items;
}
