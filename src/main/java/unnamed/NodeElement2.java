/*
 * Carries four values for a LazyListNode. createState builds a new node holding them, and process
 * writes them over the fields of an existing node. equals compares shape and brush with
 * Equality.areEqual, clip by value and layer by reference, so elements with matching values count
 * as the same.
 */
package unnamed;

final class NodeElement2 extends AbstractHandler {
    public final xs5 shape;

    public final qv0 brush;

    public final boolean clip;

    public final Orientation3 layer;

    public NodeElement2(xs5 shape, qv0 brush, boolean clip, Orientation3 layer) {
        this.shape = shape;
        this.brush = brush;
        this.clip = clip;
        this.layer = layer;
    }

    @Override
    public final ComposeBase createState() {
        // The field mapping here must match the one in process, so that a freshly created node
        // equals one updated in place.
        LazyListNode lazyListNode = new LazyListNode();
        lazyListNode.measuredState = shape;
        lazyListNode.prefetchState = brush;
        lazyListNode.reverseLayout = clip;
        lazyListNode.orientation = layer;
        return lazyListNode;
    }

    @Override
    public final void process(ComposeBase composeBase) {
        LazyListNode lazyListNode = (LazyListNode) composeBase;
        lazyListNode.measuredState = this.shape;
        lazyListNode.prefetchState = this.brush;
        lazyListNode.reverseLayout = this.clip;
        lazyListNode.orientation = this.layer;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodeElement2)) {
            return false;
        }
        NodeElement2 nodeElement2 = (NodeElement2) object;
        if (Equality.areEqual(shape, nodeElement2.shape) && Equality.areEqual(brush, nodeElement2.brush) && clip == nodeElement2.clip) {
            return layer == nodeElement2.layer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds in fields with multiplier 31 in this order: shape, brush, then clip
        // through BitHasher.hashBoolean, then layer added last. shape, brush and layer must be
        // non-null, or this throws NullPointerException.
        int hashCode = shape.hashCode() * 31;
        qv0 brush = this.brush;
        return this.layer.hashCode() + BitHasher.hashBoolean((brush.hashCode() + hashCode) * 31, 31, clip);
    }
}
