/*
 * Value-like marker with no fields: all instances are equal, hash to 2 and print as value 2.
 */
package unnamed;

public final class Lock3ABehavior {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Lock3ABehavior;
    }

    @Override
    public final int hashCode() {
        return 2;
    }

    @Override
    public final String toString() {
        return "Lock3ABehavior(value=2)";
    }
}
