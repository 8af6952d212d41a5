/*
 * Saves saveState's locals between suspensions. On resume it stores the incoming result, marks the
 * label, and calls the owner's saveState again with this same frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SaveStateContinuation extends ContinuationBase {
    public List items;
    public final GroupMessenger owner;
    public Object pendingValue;
    public int label;
    public String key;
    public String name;
    public long timestamp;

    /**
     * Continuation frame for saveState; fields keep the locals across suspension.
     */
    public SaveStateContinuation(GroupMessenger owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // Setting the sign bit is the Kotlin coroutine convention that marks this frame as being
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return owner.saveState(null, this);
    }
}
