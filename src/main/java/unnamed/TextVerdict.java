/*
 * Immutable value with value equality, holding an allowed flag, a non-null category, a float score
 * and an optional label. DEFAULT is allowed, with category NONE, score 0 and no label, because
 * mask 14 sets bits 2, 4 and 8.
 */
package unnamed;

public final class TextVerdict {
    public static final TextVerdictCompanion Companion = new TextVerdictCompanion();
    public static final TextVerdict DEFAULT = new TextVerdict(true, 0.0f, null, 14);
    public final boolean allowed;
    public final VerdictCategory category;
    public final float score;
    public final String label;

    public TextVerdict(boolean allowed, VerdictCategory category, float score, String label) {
        // Rejects a null category with NullPointerException, so category is never null and
        // hashCode can call it safely.
        category.getClass();
        this.allowed = allowed;
        this.category = category;
        this.score = score;
        this.label = label;
    }

    /**
     * Each mask bit replaces an argument with a default: 2 gives NONE instead of PROFANITY, 4
     * forces score 0, and 8 forces a null label. For example, mask 6 gives NONE with score 0 but
     * keeps the given label, while mask 0 gives PROFANITY with the given score and label.
     */
    public TextVerdict(boolean allowed, float score, String label, int mask) {
        this(allowed, (mask & 2) != 0 ? VerdictCategory.NONE : VerdictCategory.PROFANITY, (mask & 4) != 0 ? 0.0f : score, (mask & 8) != 0 ? null : label);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextVerdict)) {
            return false;
        }
        TextVerdict textVerdict = (TextVerdict) obj;
        // The score is compared with Float.compare, so NaN scores are equal and 0.0f differs from
        // -0.0f.
        return this.allowed == textVerdict.allowed && this.category == textVerdict.category && Float.compare(this.score, textVerdict.score) == 0 && Objects2.equal(this.label, textVerdict.label);
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order: allowed, then category, then score, each step
        // multiplied by 31. The label hash, or 0 for a null label, is added last.
        int allowedHash = Boolean.hashCode(this.allowed) * 31;
        int hashCode = (this.category.hashCode() + allowedHash) * 31;
        int combined = HashCombiner.combine(this.score, hashCode, 31);
        String label = this.label;
        return combined + (label == null ? 0 : label.hashCode());
    }

    public final String toString() {
        boolean allowed = this.allowed;
        VerdictCategory category = this.category;
        float score = this.score;
        String label = this.label;
        StringBuilder sb = new StringBuilder("TextVerdict(allowed=");
        sb.append(allowed);
        sb.append(", category=");
        sb.append(category);
        sb.append(", score=");
        sb.append(score);
        sb.append(", label=");
        sb.append(label);
        sb.append(")");
        return sb.toString();
    }
}
