package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ContextedFlow extends FlowOperatorBase {
    // The bits of mask select default values for the context, capacity and overflow policy.
    public ContextedFlow(Flow flow, int capacity, OverflowPolicy overflow, int mask) {
        EmptyContext context;
        OverflowPolicy policy = overflow;
        int bufferCapacity = capacity;
        if((mask & 4) != 0) {
            bufferCapacity = -3;
        }

        if((mask & 8) != 0) {
            policy = OverflowPolicy.SUSPEND;
        }

        // Without bit 2 the context is null, as this constructor takes no context.
        if((mask & 2) != 0) {
            context = EmptyContext.INSTANCE;
        }
        else {
            context = null;
        }

        super(bufferCapacity, policy, context, flow);
    }

    public ContextedFlow(int capacity, OverflowPolicy overflow, TypeMapper context, Flow flow) {
        super(capacity, overflow, context, flow);
    }

    public final BufferedFlow copyWith(TypeMapper context, int capacity, OverflowPolicy overflow) {
        // The copy keeps the same source flow and replaces only context, capacity and overflow
        // policy.
        return new ContextedFlow(capacity, overflow, context, this.transform);
    }

    public final Flow getSource() {
        return this.transform;
    }
}
