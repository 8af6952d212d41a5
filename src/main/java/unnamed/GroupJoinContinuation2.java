/*
 * Holds the suspended state of the owner's acceptGroupKey call: the fields keep its values across
 * suspension and label records the point to resume at. On resume, invokeSuspend stores the
 * incoming result, flags label and calls acceptGroupKey again with null and 0 arguments and this
 * object, so the call continues from its saved state.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupKeyPayload;
import app.valtalio.knit.mesh.protocol.GroupRootPayload;
import kotlin.coroutines.Continuation;

public final class GroupJoinContinuation2 extends ContinuationBase {
    public String groupId;
    public GroupKeyPayload keyPayload;
    public Object result;
    public GroupRecord state;
    public GroupRootPayload rootPayload;
    public long timestamp;
    public int label;
    public final MeshManager owner;

    public GroupJoinContinuation2(MeshManager meshManager, Continuation continuation) {
        super(continuation);
        owner = meshManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells acceptGroupKey that this object is being resumed rather than newly
        // created.
        label |= Integer.MIN_VALUE;
        return owner.acceptGroupKey(null, null, 0L, this);
    }
}
