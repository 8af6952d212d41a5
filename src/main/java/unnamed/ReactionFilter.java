/*
 * Value pairing an emoji string with a count, equal only when both match.
 */
package unnamed;

public final class ReactionFilter {
    public final String emoji;
    public final int count;

    public ReactionFilter(String str, int i) {
        this.emoji = str;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionFilter)) {
            return false;
        }
        ReactionFilter reactionFilter = (ReactionFilter) obj;
        return Equality.A(this.emoji, reactionFilter.emoji) && this.count == reactionFilter.count;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the emoji hash plus count: emoji "a" (hash 97) with count 2 gives 3009.
        return Integer.hashCode(this.count) + (this.emoji.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example: emoji "a" and count 2 give ReactionFilter(emoji=a, count=2).
        return Utils.formatFive(this.count, "ReactionFilter(emoji=", this.emoji, ", count=", ")");
    }
}
