/*
 * Holds two packed color values and a list of avatar tints. equals compares the colors with
 * PackedValues.equal and the tints by value, and hashCode combines the same three fields.
 */
package unnamed;

import java.util.List;

/** The positive color, the color drawn on it, and the avatar tints. */
public final class KnitSemanticColors {
    public final long positive;
    public final long onPositive;
    public final List<AvatarTint> avatarTints;
/**
 * Deterministic avatar tint picker: {@code floorMod(name.hashCode(), avatarTints.size())}.
 * The same {@code name} always gets the same tint.
 */

    public final AvatarTint tintFor(String name) {
        List defaultTints = AvatarTints.DEFAULTS;
        // floorMod keeps the index in [0, size) even for a negative hash: hash -7 with 3 tints
        // gives 2. An empty list makes floorMod divide by zero and throw ArithmeticException.
        return avatarTints.get(Math.floorMod(name.hashCode(), avatarTints.size()));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof KnitSemanticColors)) {
            equal = false;
        } else {
            KnitSemanticColors knitSemanticColors = (KnitSemanticColors) obj;
            int seed = PaintDefaults.HASH_SEED;
            equal = PackedValues.equal(this.positive, knitSemanticColors.positive) && PackedValues.equal(this.onPositive, knitSemanticColors.onPositive) && StringUtils.valuesEqual(this.avatarTints, knitSemanticColors.avatarTints);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int v = PaintDefaults.HASH_SEED;
        // The positive color is multiplied by 31 before being combined with onPositive, and the
        // hash of the tint list is then added.
        return this.avatarTints.hashCode() + Hashing.combine(this.onPositive, Long.hashCode(this.positive) * 31, 31);
    }

    @Override
    public final String toString() {
        return "KnitSemanticColors(positive=" + ColorFormat.describe(this.positive) + ", onPositive=" + ColorFormat.describe(this.onPositive) + ", avatarTints=" + this.avatarTints + ")";
    }

    public KnitSemanticColors(long positive, long onPositive, List<AvatarTint> avatarTints) {
        this.positive = positive;
        this.onPositive = onPositive;
        this.avatarTints = avatarTints;
    }
}
