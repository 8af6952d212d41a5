/*
 * Immutable value holding a mention query string with its start and end offsets. Two instances are
 * equal only when all three fields match.
 */
package unnamed;

public final class MentionQuery {
    public final int end;
    public final int start;
    public final String query;

    public MentionQuery(String query, int start, int end) {
        // A null query is rejected here with NullPointerException, so hashCode and toString can
        // use query without checking it.
        query.getClass();
        this.start = start;
        this.end = end;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MentionQuery) {
            MentionQuery mentionQuery = (MentionQuery) other;
            if (this.start != mentionQuery.start) {
                return false;
            }
            if (this.end != mentionQuery.end) {
                return false;
            }
            if (Objects2.areEqual(this.query, mentionQuery.query)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines query, end and start, the same fields equals compares, so equal instances hash
        // alike.
        return this.query.hashCode() + StringFormat.hash(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return ArgChecks.concat(StringFormat.format("MentionQuery(start=", this.start, ", end=", this.end, ", query="), this.query, ")");
    }
}
