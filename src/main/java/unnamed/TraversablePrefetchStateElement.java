/*
 * Attaches a TimerHolder prefetch state to PrefetchStateNode instances: createState sets it on a
 * new node and process overwrites it on a reused one without comparing. equals uses a null-safe
 * comparison on prefetchState, while hashCode calls it directly and so needs it non-null.
 */
package unnamed;

final class TraversablePrefetchStateElement extends AbstractHandler {
    public final TimerHolder prefetchState;

    public TraversablePrefetchStateElement(TimerHolder prefetchState) {
        super();
        this.prefetchState = prefetchState;
    }

    @Override
    public final ComposeBase createState() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final void process(ComposeBase node) {
        ((PrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraversablePrefetchStateElement)) return false;
        TraversablePrefetchStateElement that = (TraversablePrefetchStateElement) other;
        if (!Equality.equalsSafe(this.prefetchState, that.prefetchState))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TraversablePrefetchStateModifierElement(");
        sb.append("prefetchState").append('=').append(this.prefetchState).append(')');
        return sb.toString();
    }
}
