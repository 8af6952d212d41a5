/*
 * Immutable value type for a snapshot request. Its equality compares the two numbers by value but
 * the completer by identity.
 */
package unnamed;

// A queued snapshot request: JPEG quality, rotation and the completer to notify.
public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final CameraCallback completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, CameraCallback completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PendingSnapshot)) return false;
        PendingSnapshot that = (PendingSnapshot) other;
        // The completer is compared with ==, so two requests with the same quality and rotation
        // but different callback objects are never equal, even if those callbacks would report
        // themselves equal.
        return (this.jpegQuality == that.jpegQuality)
            && (this.rotationDegrees == that.rotationDegrees)
            && (this.completer == that.completer);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order with the multiplier 1000003. It uses the completer's own
        // hashCode, which still agrees with the identity test in equals. A null completer throws
        // here.
        return ((this.jpegQuality ^ 0xf4243) * 1000003 ^ this.rotationDegrees) * 1000003 ^ this.completer.hashCode();
    }

    @Override
    public String toString() {
        return "PendingSnapshot{"
            + "jpegQuality=" + this.jpegQuality
            + ", rotationDegrees=" + this.rotationDegrees
            + ", completer=" + this.completer
            + "}";
    }
}
