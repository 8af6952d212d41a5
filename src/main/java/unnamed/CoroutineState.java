/*
 * Holds the saved locals of MeshManager.collectPendingEntries across suspensions, so that method
 * can pick up where it stopped. resume stores the incoming result and calls the method again with
 * this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationBase {

    public final MeshManager machine;

    public CoroutineState(MeshManager me, Continuation completion) {
        super(completion);
        this.machine = me;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting the sign bit of scanned marks the frame as resumed. The two string arguments are
        // passed as null because the saved fields carry the state.
        this.scanned |= Integer.MIN_VALUE;
        return machine.collectPendingEntries((String) null, (String) null, this);
    }

    // locals
    public String key;
    public List entries;
    public ArrayList results;
    public PendingRecord record;
    public HashSet seen;
    public Iterator iterator;
    public String currentKey;
    public String currentValue;
    public Object value;
    public int scanned;
}
