/*
 * BaseKeyed subtype that adds a class check to equality and scales the inherited hash.
 */
package unnamed;

public final class KeyedEntry extends BaseKeyed {
    public KeyedEntry(ActivityRouter activityRouter) {
        super(activityRouter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another KeyedEntry can be equal; the base class's fields then decide.
        if (other == null || !(other instanceof KeyedEntry)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31; for example, a base hash of 2 gives 1922.
        return super.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
