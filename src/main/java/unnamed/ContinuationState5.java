/*
 * Keeps the suspended state of ListenerImpl.syncMeshProfiles: the keys, sets, map, batch,
 * iterator, values and timing held here carry that function's locals across its suspension points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ContinuationState5 extends Continuation2 {
    public String key;
    public Set keys;
    public Set seenKeys;
    public Map map;
    public ArrayList batch;
    public Set pendingKeys;
    public Object firstValue;
    public Iterator iterator;
    public int index;
    public Object secondValue;
    public long startTime;
    public String name;
    public final ListenerImpl owner;
    public Object input;
    public int state;

    public ContinuationState5(ListenerImpl listener, Continuation continuation) {
        super(continuation);
        this.owner = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        // Once input holds the resume value and state carries the resumed flag, this same
        // continuation is handed back to syncMeshProfiles.
        return this.owner.syncMeshProfiles(this);
    }
}
