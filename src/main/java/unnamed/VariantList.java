/*
 * List whose behaviour splits on a variant byte fixed at construction. Variant 1 is backed by a
 * ValueChunkAdapter and reads through an SdkVersionsList over its adapter; any other variant uses
 * a CountAttributeHolder and a BaseNodeList over its counter. The source list is added as a child
 * in both branches. Only variant 0 judges emptiness by iterating and syncs the counter with its
 * item count, and only variant 1 rebuilds the layout tree on clearPending.
 */
package unnamed;

import java.util.Iterator;

public final class VariantList extends ListBase implements Iterable {
    public final byte variant;
    public final AttributeList source;

    public VariantList(byte variant) {
        super(variant == 1 ? new ValueChunkAdapter() : new CountAttributeHolder(), 1);
        this.variant = variant;
        if (variant == 1) {
            // backing is the object just passed to super, so this cast matches the branch chosen
            // above.
            ValueWrapper adapter = ((ValueChunkAdapter) backing).adapter;
            PrimitiveFactory predicate = ComposeDefaults.DEFAULT_FACTORY;
            this.source = new SdkVersionsList(predicate, adapter);
            addChild(this.source);
            // Returning here keeps the count-holder setup below from running.
            return;
        }
        BufferNode counter = ((CountAttributeHolder) backing).counter;
        this.source = new BaseNodeList(counter, (byte) 0);
        addChild(this.source);
    }

    private final void noop() {
    }

    @Override // unnamed.ListBase
    public boolean isEmpty() {
        switch (this.variant) {
            case 0:
                Iterator iterator = iterator();
                // Emptiness follows the same iterate(true) used by iterator(), so it is true when
                // that yields nothing.
                return !iterator.hasNext();
            default:
                return super.isEmpty();
        }
    }

    @Override // unnamed.ListBase
    public void clearPending() {
        switch (this.variant) {
            case 1:
                PathResolverNode resolver = (PathResolverNode) lookup(PathResolverNode.class);
                LayoutTree tree = resolver != null ? resolver.layoutTree() : null;
                // With no resolver, or an empty tree, there is nothing to rebuild.
                if (tree == null || tree.size() == 0) {
                    return;
                }
                tree.rebuild();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ListBase
    public final void updateCount() {
        switch (this.variant) {
            case 0:
                ((CountAttributeHolder) backing).counter.setCount(((BaseNodeList) this.source).items.size());
                return;
            default:
                return;
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        byte b = this.variant;
        AttributeList predicate = this.source;
        switch (b) {
            case 0:
                BaseNodeList baseNodeList = (BaseNodeList) predicate;
                return baseNodeList.iterate(true);
            default:
                SdkVersionsList versionsList = (SdkVersionsList) predicate;
                return versionsList.items.iterator();
        }
    }
}
