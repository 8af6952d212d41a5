/*
 * Serializable immutable pair of two values. Equality and hashing are null-aware, and the pair
 * prints as "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** Kotlin's destructuring of a pair: (first, second). */
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        return Objects2.areEqual(this.first, pair2.first) && Objects2.areEqual(this.second, pair2.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component hashes as 0, so (null, null) hashes to 0, and ("x", null) hashes to
        // "x".hashCode() * 31.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
