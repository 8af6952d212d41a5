/*
 * Suspended-call frame for MeshManager.refreshRequestNotifications, keeping its sets, list, maps,
 * iterator and current element across suspensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class RefreshNotificationsContinuation extends ContinuationBase {
    public String text;
    public Set firstSet;
    public Set secondSet;
    public Set thirdSet;
    public Set fourthSet;
    public List list;
    public Map map;
    public Iterator iterator;
    public Map secondMap;
    public Object element;
    public Object result;
    public int label;
    public final MeshManager manager;

    public RefreshNotificationsContinuation(MeshManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets refreshRequestNotifications tell a resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.refreshRequestNotifications(null, this);
    }
}
