/*
 * An immutable value class holding sixteen long values, with equality and hashing that cover all
 * sixteen fields. Two instances are equal exactly when each pair of fields compares equal through
 * Longs.areEqual. hashCode folds the same sixteen fields together through nested combineHash calls
 * with a multiplier of 31. Keeping both methods in step with the field list is what lets instances
 * act as map keys.
 */
package unnamed;

public final class Metrics16 {
    public final long bottom;
    public final long height;
    public final long left;
    public final long margin;
    public final long padding;
    public final long radius;
    public final long right;
    public final long top;
    public final long width;

    /**
     * All sixteen parameters are positional longs, so swapped arguments still compile. Each
     * parameter is stored in the field of the same name.
     */
    public Metrics16(long width, long height, long left, long top, long right, long bottom, long padding, long margin, long radius, long startTime, long endTime, long minDuration, long maxDuration, long offset, long scale, long alpha) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
        this.margin = margin;
        this.radius = radius;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.offset = offset;
        this.scale = scale;
        this.alpha = alpha;
    }

    /**
     * These fields are declared after the constructor, which Java allows. The constructor still
     * assigns each of them exactly once.
     */
    public final long startTime;
    public final long endTime;
    public final long minDuration;
    public final long maxDuration;
    public final long offset;
    public final long scale;
    public final long alpha;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity short-cut: an object is always equal to itself without comparing fields.
        if (this != obj) {
            if (obj != null && (obj instanceof Metrics16)) {
                Metrics16 metrics16 = (Metrics16) obj;
                long ownWidth = this.width;
                long otherWidth = metrics16.width;
                int i = ColorConstants.DEFAULT;
                // Comparison stops at the first field that differs, working in order from width to
                // alpha.
                if (Longs.areEqual(ownWidth, otherWidth) && Longs.areEqual(this.height, metrics16.height) && Longs.areEqual(this.left, metrics16.left) && Longs.areEqual(this.top, metrics16.top) && Longs.areEqual(this.right, metrics16.right) && Longs.areEqual(this.bottom, metrics16.bottom) && Longs.areEqual(this.padding, metrics16.padding) && Longs.areEqual(this.margin, metrics16.margin) && Longs.areEqual(this.radius, metrics16.radius) && Longs.areEqual(this.startTime, metrics16.startTime) && Longs.areEqual(this.endTime, metrics16.endTime) && Longs.areEqual(this.minDuration, metrics16.minDuration) && Longs.areEqual(this.maxDuration, metrics16.maxDuration) && Longs.areEqual(this.offset, metrics16.offset) && Longs.areEqual(this.scale, metrics16.scale) && Longs.areEqual(this.alpha, metrics16.alpha)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ColorConstants.DEFAULT;
        // Width is hashed first and multiplied by 31. Each outer combineHash call then folds in
        // the next field with multiplier 31, and alpha's hash is added last. The fields are the
        // same sixteen that equals checks.
        return Long.hashCode(this.alpha) + CollectionHelper.combineHash(this.scale, CollectionHelper.combineHash(this.offset, CollectionHelper.combineHash(this.maxDuration, CollectionHelper.combineHash(this.minDuration, CollectionHelper.combineHash(this.endTime, CollectionHelper.combineHash(this.startTime, CollectionHelper.combineHash(this.radius, CollectionHelper.combineHash(this.margin, CollectionHelper.combineHash(this.padding, CollectionHelper.combineHash(this.bottom, CollectionHelper.combineHash(this.right, CollectionHelper.combineHash(this.top, CollectionHelper.combineHash(this.left, CollectionHelper.combineHash(this.height, Long.hashCode(this.width) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
