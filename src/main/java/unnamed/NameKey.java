/*
 * String wrapper compared by its text, whose toString returns the raw key. key must be non-null,
 * since equals and hashCode call methods on it.
 */
package unnamed;

public final class NameKey {
    public final String key;

    public NameKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NameKey)) return false;
        String otherKey = ((NameKey) other).key;
        return key.equals(otherKey);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return key;
    }
}
