package unnamed;

import kotlin.Unit;

/**
 * The "Your mesh" screen's semantics blocks (MeshScreenKt), picked by kind: 16 (the preview's container) and 17 (the
 * status column) only merge their children into one node, which the modifier's mergeDescendants flag already asks,
 * so the block sets nothing; 18 marks the lifetime section's title as a heading.
 */
public final class SemanticsSetter implements Callback3 {
    public final byte kind;

    public SemanticsSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind == 18) {
            SemanticsHelper.heading((SemanticsReceiver) receiver);
        }
        return Unit.INSTANCE;
    }
}
