/*
 * Tests an object in one of two modes fixed by the constructor used. Kind 0 asks a KeyedItem
 * whether it matches the stored index and string key. Kind 1 climbs `index` parents up from a
 * ScopeNode and asks the ancestor it reaches to accept the item.
 */
package unnamed;

import java.util.function.Predicate;

public final class ChainMatcher implements Predicate {
    /**
     * Set only by the constructors: 0 for the (int, String) form, 1 for the (ScopeNode, int) form.
     */
    public final byte kind;
    public final int index;
    public final Object value;

    public ChainMatcher(int i, String str) {
        this.kind = 0;
        this.index = i;
        this.value = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((KeyedItem) obj).matchesKey(this.index, (String) this.value);
            default:
                ScopeNode node = (ScopeNode) this.value;
                ScopeItem item = (ScopeItem) obj;
                // A null item is rejected before any ancestor is looked up.
                if (item == null) {
                    return false;
                }
                // Walk up the given number of parents; a missing ancestor never matches.
                for (int i = 0; i != this.index; i++) {
                    node = node.parent;
                    if (node == null) {
                        break;
                    }
                }
                // With index 0 the loop does nothing, so the starting node itself decides.
                return node != null && node.accepts(item);
        }
    }

    public ChainMatcher(ScopeNode scopeNode, int i) {
        this.kind = 1;
        this.value = scopeNode;
        this.index = i;
    }
}
