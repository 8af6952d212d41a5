package unnamed;

/**
 * The board runs another modem preset than the region's default that the mesh expects: actual is
 * the board's, expected the default (shown as "The board uses actual, but this mesh uses
 * expected").
 */
public final class PresetMismatch {
    public final String actual;
    public final String expected;

    public PresetMismatch(String actual, String expected) {
        this.actual = actual;
        this.expected = expected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetMismatch)) {
            return false;
        }
        PresetMismatch mismatch = (PresetMismatch) other;
        return Objects2.areEqual(this.actual, mismatch.actual) && Objects2.areEqual(this.expected, mismatch.expected);
    }

    @Override
    public int hashCode() {
        return this.expected.hashCode() + this.actual.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PresetMismatch(actual=" + this.actual + ", expected=" + this.expected + ")";
    }
}
