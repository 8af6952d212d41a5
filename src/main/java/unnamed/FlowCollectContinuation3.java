/*
 * Serves as a continuation for MeshManager2.process, with public fields the call can store values
 * in. t records the resumed value and calls process again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation3 extends ek2 {
    public TaggedLambda2 channel;
    public String key;
    public FunctionAdapter2 collector;
    public String name;
    public MeshPostOrigin state;
    public Object value;
    public int label;
    public final MeshManager2 owner;

    public FlowCollectContinuation3(MeshManager2 meshManager2, Continuation completion) {
        super(completion);
        this.owner = meshManager2;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // Sets the sign bit of label before re-entering process, keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
