/*
 * Immutable NeedsStatus value holding one TranslationDirection. equals, hashCode and toString all
 * come from that single field, so two instances with equal directions are interchangeable.
 */
package unnamed;

public final class NeedsModel implements NeedsStatus {
    public final TranslationDirection direction;

    static {
        // Loads TranslationDirection's companion along with this class.
        DirectionCompanion companion = TranslationDirection.Companion;
    }

    public NeedsModel(TranslationDirection direction) {
        super();
        // A null direction fails here with a NullPointerException rather than later in hashCode.
        direction.getClass();
        this.direction = direction;
    }

    public final TranslationDirection getDirection() {
        return this.direction;
    }

    public String toString() {
        return "NeedsModel(direction=" + this.direction + ")";
    }

    public int hashCode() {
        return this.direction.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedsModel)) return false;
        NeedsModel that = (NeedsModel) other;
        return Equality.areEqual(this.direction, that.direction);
    }
}
