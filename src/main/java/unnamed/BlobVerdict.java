/*
 * Value type pairing a hash string with a flagged marker and a float score, with positional
 * component accessors and field-wise equality, hashing and text form.
 */
package unnamed;

public final class BlobVerdict {
    public final boolean flagged;
    public final String hash;
    public final float score;

    public BlobVerdict(final String hash, final boolean flagged, final float score) {
        super();
        this.hash = hash;
        this.flagged = flagged;
        this.score = score;
    }

    public final boolean component2() {
        return this.flagged;
    }

    public final float component3() {
        return this.score;
    }

    public final String component1() {
        return this.hash;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlobVerdict)) {
            return false;
        }
        final BlobVerdict blobVerdictEntity = (BlobVerdict) o;
        // Scores compare through Float.compare rather than ==, so two NaN scores count as equal
        // while 0.0f and -0.0f count as different.
        return Equality.areEqual((Object) this.hash, (Object) blobVerdictEntity.hash) && this.flagged == blobVerdictEntity.flagged && Float.compare(this.score, blobVerdictEntity.score) == 0;
    }

    public final int hashCode() {
        // Mixes hash.hashCode() times 31 with the flagged value through HashCombiner, then adds
        // the score's hash; calling hashCode on the hash field throws NullPointerException when it
        // is null.
        return Float.hashCode(this.score) + HashCombiner.combine(this.hash.hashCode() * 31, 31, this.flagged);
    }

    @Override
    public final String toString() {
        return "BlobVerdictEntity(hash=" + this.hash + ", flagged=" + this.flagged + ", score=" + this.score + ")";
    }
}
