/*
 * Records one shown key. Two records are equal when their key strings are equal, and toString
 * prints KeyShown(key=...).
 */
package unnamed;

public final class ShownKey implements ProgressRecord {
    public final String key;

    public ShownKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownKey)) {
            return false;
        }
        ShownKey shownKey = (ShownKey) obj;
        // Only the key decides equality, so two records with the same string are equal.
        return this.key.equals(shownKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("KeyShown(key=", this.key, ")");
    }
}
