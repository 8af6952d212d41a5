/*
 * Carries no fields; equality, hashing and its text form all return fixed results.
 */
package unnamed;

/** Fixed timing and capacity settings; all instances are equal. */
public final class PresenceConfig {

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof PresenceConfig;
    }


    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance
        // alike.
        return -1503371758;
    }

    @Override
    public final String toString() {
        return "Config(dwellMs=12000, lingerMs=30000, freshMs=30000, typingFreshMs=10000, capacity=32, slots=2)";
    }
}
