/*
 * Value type for a failed operation result, holding an integer status and the phase it failed in.
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class FailureInfo implements OperationResult {
    public final int status;
    public final String phase;

    public FailureInfo(int i, String str) {
        super();
        this.status = i;
        this.phase = str;
    }

    public final String getPhase() {
        return this.phase;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if(this != obj) {
            // Two instances are equal only with the same status and an equal phase; phase must not
            // be null, because equals and hashCode call methods on it.
            if(obj instanceof FailureInfo && this.status == ((FailureInfo)obj).status && this.phase.equals(((FailureInfo)obj).phase)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // For example status 2 adds 2 * 31 = 62 to the phase's hash.
        return this.phase.hashCode() + Integer.hashCode(this.status) * 0x1F;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "Failed(status=" + this.status + ", phase=" + this.phase + ')';
    }
}
