/*
 * Value object around one reason string, from which equality, hash and text form are all derived.
 */
package unnamed;

/**
 * Result carrying the reason why no answer was given.
 */
public final class NoAnswer implements ConfigHolder2 {
    public final String reason;

    public NoAnswer(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof NoAnswer) {
            NoAnswer that = (NoAnswer) other;
            return this.reason.equals(that.reason);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal reasons give equal hashes; a null reason throws here and in
        // equals.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "NoAnswer(reason=" + this.reason + ")";
    }
}
