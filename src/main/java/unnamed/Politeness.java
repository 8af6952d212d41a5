/*
 * Wraps an int as a two-state flag where zero is polite and any other value assertive, so new
 * Politeness(2) equals new Politeness(1) and prints Assertive.
 */
package unnamed;

public final class Politeness {
    public final boolean assertive;

    public Politeness(int i) {
        this.assertive = i != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Politeness) {
            boolean other2 = ((Politeness) other).assertive;
            boolean current = this.assertive;
            return current == other2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes to 1 when assertive and 0 when polite, matching equals.
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean it = this.assertive;
        if (!it) {
            return "Polite";
        }
        boolean it2 = this.assertive;
        if (it2) {
            return "Assertive";
        }
        return "Unknown";
    }
}
