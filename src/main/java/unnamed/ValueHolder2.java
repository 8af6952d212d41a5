/*
 * Holds one modifier node, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final ModifierNode inner;

    public ValueHolder2(ModifierNode modifierNode) {
        this.inner = modifierNode;
    }
}
