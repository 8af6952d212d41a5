/*
 * Immutable value record that pairs a non-null hash string with a flagged boolean and a float
 * score. It provides value-based equality, hashing and a readable text form over those three
 * fields.
 */
package unnamed;

public final class BlobVerdictEntity {
    public final String hash;
    public final boolean flagged;
    public final float score;

    public BlobVerdictEntity(String hash, boolean flagged, float score) {
        // getClass throws NullPointerException when hash is null, so hash is never null afterward.
        // The flag and score are primitives and need no check.
        hash.getClass();
        this.hash = hash;
        this.flagged = flagged;
        this.score = score;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final String getHash() {
        return this.hash;
    }

    public final float getScore() {
        return this.score;
    }

    @Override
    public final String toString() {
        return HashHelpers.startDescription("BlobVerdictEntity(hash=", this.hash, ", flagged=", ", score=", this.flagged).append(this.score).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The hash's hash code is multiplied by 31 and folded with the flag, then the score's
        // Float.hashCode is added. This uses the same three fields that equals compares, so equal
        // objects hash alike.
        int hashCode = HashHelpers.mixBoolean(this.hash.hashCode() * 31, 31, this.flagged);
        return Float.hashCode(this.score) + hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlobVerdictEntity) {
                BlobVerdictEntity entity = (BlobVerdictEntity)other;
                // Scores are compared with Float.compare rather than ==, so two NaN scores count
                // as equal and 0.0 differs from -0.0. This matches the way Float.hashCode treats
                // those values.
                if (Equality.areEqual(this.hash, entity.hash)
                        && this.flagged == entity.flagged && Float.compare(this.score, entity.score) == 0) {
                    return true;
                }

                return false;
            }

            return false;
        }
        return true;
    }
}
