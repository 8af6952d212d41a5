/*
 * Result of an image check, holding an allowed flag and a score. ALLOWED is the ready-made passing
 * result. Equality and hashing use both fields.
 */
package unnamed;

public final class ImageVerdict {
    public static final ImageVerdictCompanion Companion = new ImageVerdictCompanion();
    /**
     * A passing verdict with a score of 0.
     */
    public static final ImageVerdict ALLOWED = new ImageVerdict(0.0f, true);
    public final boolean allowed;
    public final float score;

    public ImageVerdict(float score, boolean allowed) {
        this.allowed = allowed;
        this.score = score;
    }

    public final boolean isBlocked() {
        return !this.allowed;
    }

    public final float getScore() {
        return this.score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVerdict)) {
            return false;
        }
        ImageVerdict imageVerdict = (ImageVerdict) obj;
        // Float.compare treats NaN scores as equal to each other, and 0.0 and -0.0 as different.
        return this.allowed == imageVerdict.allowed && Float.compare(this.score, imageVerdict.score) == 0;
    }

    @Override
    public final int hashCode() {
        // The flag's hash is multiplied by 31 and the score's hash added, which matches the fields
        // used by equals.
        return Float.hashCode(this.score) + (Boolean.hashCode(this.allowed) * 31);
    }

    @Override
    public final String toString() {
        return "ImageVerdict(allowed=" + this.allowed + ", score=" + this.score + ")";
    }
}
