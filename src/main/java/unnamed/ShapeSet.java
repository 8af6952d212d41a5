/*
 * Immutable set of eight shape values filled from ColorDefaults statics, with equality, hashing
 * and text built field by field.
 */
package unnamed;

public final class ShapeSet {
    /**
     * Fields are declared alphabetically. The constructor, equals and hashCode all walk them in
     * one fixed order instead: extraSmall, small, medium, large, extraLarge, largeIncreased,
     * extraLargeIncreased, extraExtraLarge. Reordering hashCode changes every hash value it
     * produces.
     */
    public final ColorFactory extraExtraLarge;
    public final ColorFactory extraLarge;
    public final ColorFactory extraLargeIncreased;
    public final ColorFactory extraSmall;
    public final ColorFactory large;
    public final ColorFactory largeIncreased;
    public final ColorFactory medium;
    public final ColorFactory small;

    public ShapeSet() {
        // Every instance reads the same eight ColorDefaults fields. Sets built while those statics
        // hold the same references therefore compare equal and share a hash.
        ColorFactory extraSmall = ColorDefaults.extraSmall;
        ColorFactory small = ColorDefaults.small;
        ColorFactory medium = ColorDefaults.medium;
        ColorFactory large = ColorDefaults.large;
        ColorFactory extraLarge = ColorDefaults.extraLarge;
        ColorFactory largeIncreased = ColorDefaults.largeIncreased;
        ColorFactory extraLargeIncreased = ColorDefaults.extraLargeIncreased;
        ColorFactory extraExtraLarge = ColorDefaults.extraExtraLarge;

        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeSet)) {
            return false;
        }
        ShapeSet otherShapes = (ShapeSet)other;

        // Comparison stops at the first field that differs, checking from extraSmall upward and
        // ending with extraExtraLarge.
        ColorFactory extraSmall = otherShapes.extraSmall;
        if (!Equality.areEqual(this.extraSmall, extraSmall)) {
            return false;
        }

        if (!Equality.areEqual(this.small, otherShapes.small)) {
            return false;
        }
        if (!Equality.areEqual(this.medium, otherShapes.medium)) {
            return false;
        }
        if (!Equality.areEqual(this.large, otherShapes.large)) {
            return false;
        }
        if (!Equality.areEqual(this.extraLarge, otherShapes.extraLarge)) {
            return false;
        }
        if (!Equality.areEqual(this.largeIncreased, otherShapes.largeIncreased)) {
            return false;
        }
        if (!Equality.areEqual(this.extraLargeIncreased, otherShapes.extraLargeIncreased)) {
            return false;
        }
        return Equality.areEqual(this.extraExtraLarge, otherShapes.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Builds the 31-based polynomial (...((extraSmall*31 + small)*31 + medium)...)*31 +
        // extraExtraLarge, with int overflow wrapping silently. If every field hash is 0 except
        // small, which is 1, small is multiplied by 31 six times, giving 887503681.
        int fieldHash = this.extraSmall.hashCode();
        int hash = fieldHash * 31;
        fieldHash = this.small.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.medium.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.large.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.extraLarge.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.largeIncreased.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.extraLargeIncreased.hashCode();
        hash = (hash + fieldHash) * 31;
        fieldHash = this.extraExtraLarge.hashCode();
        return hash + fieldHash;
    }

    @Override
    public final String toString() {
        // The printed order is extraSmall, small, medium, large, largeIncreased, extraLarge, then
        // the label extralargeIncreased and extraExtraLarge. Code that reads this text must follow
        // that order and spelling, not the one equals uses.
        StringBuilder builder = new StringBuilder("Shapes(extraSmall=");
        builder.append(this.extraSmall);
        builder.append(", small=");
        builder.append(this.small);
        builder.append(", medium=");
        builder.append(this.medium);
        builder.append(", large=");
        builder.append(this.large);
        builder.append(", largeIncreased=");
        builder.append(this.largeIncreased);
        builder.append(", extraLarge=");
        builder.append(this.extraLarge);
        builder.append(", extralargeIncreased=");
        builder.append(this.extraLargeIncreased);
        builder.append(", extraExtraLarge=");
        builder.append(this.extraExtraLarge);
        builder.append(")");
        return builder.toString();
    }
}
