/*
 * Resumption state for MeshManager.syncAll. Its fields keep maps, sets, lists, an iterator,
 * timestamps, a cursor and a group resolver alive across every suspension point of the sync.
 * invokeSuspend stores the resumed value and re-enters syncAll with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SyncAllContinuation extends ContinuationBase {
    public Object item;
    public Map lookup;
    public HashSet visited;
    public Iterator iterator;
    public Object result;
    public int label;
    public long startedAt;
    public long updatedAt;
    public String key;
    public Long cursor;
    public Map snapshot;
    public Object current;
    public List items;
    public HashSet seen;
    public GroupResolver resolver;
    public Set keySet;
    public ArrayList added;
    public ArrayList removed;
    public HashSet known;
    public HashSet pending;
    public HashMap byKey;
    public ArrayList results;
    public List list;
    public Set set;
    public final MeshManager owner;

    public SyncAllContinuation(MeshManager meshManager, Continuation completion) {
        super(completion);
        this.owner = meshManager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncAll it is resuming, so it reuses this continuation and its saved
        // collections instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(this);
    }
}
