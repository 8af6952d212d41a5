/*
 * Coroutine continuation for MeshManager.filterPeers, whose fields hold that function's locals
 * (iterators, partial result lists, current item) across suspension points; resuming stores the
 * result, sets label's sign bit to mark a resume, and calls filterPeers again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class FlowContinuation4 extends ContinuationBase {
    public GroupResolver resolver;
    public List peers;
    public ArrayList firstResults;
    public ArrayList secondResults;
    public Iterator outerIterator;
    public Object current;
    public String name;
    public Iterator innerIterator;
    public Object result;
    public int label;
    public final MeshManager meshManager;

    public FlowContinuation4(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        this.meshManager = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.meshManager.filterPeers(null, this);
    }
}
