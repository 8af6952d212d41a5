/*
 * Resumption state for MeshManager2.claimDelivery. On resume it stores the value in result, sets
 * the top bit of stateBits and calls claimDelivery again with itself. The other public fields are
 * not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationBase {
    public Object result;
    public int stateBits;
    public final MeshManager2 mapper;
    public DeliverySource source;
    public String tag;
    public Object value;
    public long offset;
    public String name;
    public String key;

    public ResumeStateMachine(MeshManager2 mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= 0x80000000;
        Object result = this.mapper.claimDelivery(null, null, this);
        return result;
    }
}
