/*
 * Wraps a source flow together with a capacity, an overflow policy and a context, which are handed
 * to FlowOperatorBase, while copyWith builds a new wrapper over the same source with new settings.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ContextedFlow extends FlowOperatorBase {
    // The bits of mask select default values for the context, capacity and overflow policy.
    public ContextedFlow(Flow flow, int capacity, OverflowPolicy overflow, int mask) {
        // For example, mask 6 replaces the capacity with -3 and the context with
        // EmptyContext.INSTANCE but keeps the given overflow policy; when bit 2 is clear the
        // context is null.
        super((mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? OverflowPolicy.SUSPEND : overflow,
                (mask & 2) != 0 ? EmptyContext.INSTANCE : null,
                flow);
    }

    public ContextedFlow(int capacity, OverflowPolicy overflow, TypeMapper context, Flow flow) {
        super(capacity, overflow, context, flow);
    }

    public final BufferedFlow copyWith(TypeMapper context, int capacity, OverflowPolicy overflow) {
        return new ContextedFlow(capacity, overflow, context, this.transform);
    }

    public final Flow getSource() {
        return this.transform;
    }
}
