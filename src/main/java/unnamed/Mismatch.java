/*
 * Connection result carrying a display name, and it is compared, hashed and printed by that name
 * alone, so two mismatches with equal names are interchangeable.
 */
package unnamed;

public final class Mismatch implements ConnectResult {
    public final String displayName;

    public Mismatch(String str) {
        this.displayName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Mismatch) {
            if (this.displayName.equals(((Mismatch) obj).displayName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also uses only displayName.
        return this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        return ArgChecks.concat("Mismatch(displayName=", this.displayName, ")");
    }
}
