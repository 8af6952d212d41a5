/*
 * Outcome value saying a model is needed for one TranslationDirection, compared and hashed by that
 * direction.
 */
package unnamed;

public final class NeedsModel3 implements Outcome {

    public final TranslationDirection direction;

    public NeedsModel3(TranslationDirection translationDirection) {
        this.direction = translationDirection;
    }

    public final TranslationDirection getDirection() {
        return this.direction;
    }

    static {
        // Reading Companion forces TranslationDirection to initialise whenever this class
        // initialises.
        TranslationDirection.Companion.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsModel3)) {
            return false;
        }
        // Directions are compared by reference, so two outcomes are equal only when they hold the
        // same direction object.
        return this.direction == ((NeedsModel3) obj).direction;
    }

    @Override
    public final int hashCode() {
        // Throws if the direction is null.
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsModel(direction=");
        sb.append(this.direction);
        sb.append(')');
        return sb.toString();
    }
}
