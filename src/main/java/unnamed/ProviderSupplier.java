/*
 * Supplies one of the three components held by a DependencyGraph, picked by kind: 0 the first, 1
 * the second, 2 the third. Any other kind falls back to the first, the same as 0.
 */
package unnamed;

public final class ProviderSupplier implements fe4 {
    public final byte kind;
    public final DependencyGraph receiver;

    public ProviderSupplier(DependencyGraph graph, byte kind) {
        this.kind = kind;
        this.receiver = graph;
    }

    @Override // unnamed.Clock
    public final Object get() {
        byte kind = this.kind;
        DependencyGraph graph = this.receiver;
        switch (kind) {
            case 0:
                return (BaseLayoutNode) graph.components.first;
            case 1:
                return (StateHolder) graph.components.second;
            case 2:
                return (ResourceHolder) graph.components.third;
            default:
                return (BaseLayoutNode) graph.components.first;
        }
    }
}
