/*
 * Ordered collection of registry entries that broadcasts input events to all of them and prunes
 * entries whose reference count has dropped to zero.
 */
package unnamed;

public class NodeRegistry {
    public final NodeArray nodes = new NodeArray(0, new RegistryEntry[16]);
    public final PendingQueue pool = new PendingQueue(10);

    public boolean dispatchAll(InputEvent event, TextLayout info,
                               EntryFlagChecker focusMask, boolean isCancel) {
        NodeArray nodes = this.nodes;
        Object[] elements = nodes.items;
        int count = nodes.size;
        boolean any = false;
        for (int ci = 0; ci < count; ci++) {
            boolean dispatched = ((RegistryEntry) elements[ci]).dispatch(event, info, focusMask, isCancel);
            // Every entry is dispatched even after one succeeds; the result is true if any
            // returned true.
            if (dispatched || any) {
                any = true;
            }
        }

        return any;
    }

    public void removeFinished(EntryFlagChecker focusMask) {
        NodeArray nodes = this.nodes;
        // Iterating from the end keeps removeAt from shifting entries not yet visited.
        for(int ci = nodes.size - 1; -1 < ci; --ci) {
            RegistryEntry node = (RegistryEntry) nodes.items[ci];
            if (node.state.refCount == 0) {
                nodes.removeAt(ci);
            }
        }
    }
}
