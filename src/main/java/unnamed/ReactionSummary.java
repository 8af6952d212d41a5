/*
 * Value type for one emoji reaction with its count and a mine flag. Two summaries are equal when
 * all three fields match, and hashCode combines the same three, so equal summaries hash alike.
 */
package unnamed;

public final class ReactionSummary {
    public final String emoji;
    public final int count;
    public final boolean mine;

    public ReactionSummary(String emoji, int count, boolean mine) {
        this.emoji = emoji;
        this.count = count;
        this.mine = mine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReactionSummary)) {
            return false;
        } else {
            ReactionSummary that = (ReactionSummary) other;
            // emoji must be non-null, because equals and hashCode call its methods directly.
            return this.emoji.equals(that.emoji) && this.count == that.count && this.mine == that.mine;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.emoji.hashCode();
        result = result * 31 + this.count;
        // The hash is (emoji hash * 31 + count) * 31 + the flag's hash, where Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(this.mine);
    }

    @Override
    public final String toString() {
        return "ReactionSummary(emoji=" + this.emoji + ", count=" + this.count + ", mine=" + this.mine + ")";
    }
}
