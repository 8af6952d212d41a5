/*
 * Factory for FractionFillNode: create builds a node from the direction and fraction, and update
 * rewrites those two fields on an existing node, so both paths leave a node matching this factory.
 * equals and hashCode use the same two fields.
 */
package unnamed;

final class SizeModifierFactory extends AbstractHandler {
    public final Orientation direction;
    public final float fraction;

    public SizeModifierFactory(Orientation orientation, float f) {
        this.direction = orientation;
        this.fraction = f;
    }

    @Override
    public final ComposeBase create() {
        FractionFillNode fillNode = new FractionFillNode();
        fillNode.direction = this.direction;
        fillNode.fraction = this.fraction;
        return fillNode;
    }

    @Override
    public final void update(ComposeBase composeBase) {
        FractionFillNode fillNode = (FractionFillNode) composeBase;
        fillNode.direction = this.direction;
        fillNode.fraction = this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeModifierFactory)) {
            return false;
        }
        SizeModifierFactory sizeModifierFactory = (SizeModifierFactory) obj;
        // The fraction is compared with ==, so a NaN fraction matches only the same instance.
        if (this.direction == sizeModifierFactory.direction && this.fraction == sizeModifierFactory.fraction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A direction hash of 5 and a fraction hash of h give 155 + h.
        return Float.hashCode(this.fraction) + (this.direction.hashCode() * 31);
    }
}
