/*
 * Failure variant of RepoResult that carries an InstallResult reason; equality compares reasons by
 * identity.
 */
package unnamed;

public final class Failed2 implements RepoResult {
    public final InstallResult reason;

    public Failed2(InstallResult reason) {
        this.reason = reason;
    }

    public final InstallResult getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Failed2) {
            return this.reason == ((Failed2) o).reason;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls reason.hashCode() directly, so reason must be non-null here.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "Failed(...)" rather than the class name.
        return "Failed(reason=" + this.reason + ")";
    }
}
