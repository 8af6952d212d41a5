/*
 * Error outcome of a call that carries a single error code, with equality, hashing and text based
 * only on that code.
 */
package unnamed;

import java.util.Objects;

public final class CallResultError extends CallResult {
    public final byte errorCode;

    public CallResultError(int errorCode) {
        // The int is narrowed to a byte, keeping only its low 8 bits, so 300 is stored as 44 and
        // results built from 44 and 300 compare equal.
        this.errorCode = (byte) errorCode;
    }

    @Override
    public final String toString() {
        return Utils.formatInt(this.errorCode, "CallControlResult(Error[errorCode=(", ")])");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (obj instanceof CallResultError) {
            byte value = ((CallResultError) obj).errorCode;
            if (this.errorCode != value) {
                res = false;
            }

            return res;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash((int) this.errorCode);
    }
}
