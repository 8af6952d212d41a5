/*
 * Camera state that carries the last camera error. Equality compares that error through
 * Equality.areEqual, and the hash is derived from its code alone.
 */
package unnamed;

public final class CameraErrorState implements CameraState {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError cameraError) {
        this.lastCameraError = cameraError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState)) {
            return false;
        }
        if (!Equality.areEqual(this.lastCameraError, ((CameraErrorState) obj).lastCameraError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CameraError cameraError = this.lastCameraError;
        // A state without an error hashes to 0, and its string form prints the null.
        if (cameraError == null) {
            return 0;
        }
        // Two states with errors that share a code get the same hash, whatever else the errors
        // hold.
        return Integer.hashCode(cameraError.code);
    }

    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
