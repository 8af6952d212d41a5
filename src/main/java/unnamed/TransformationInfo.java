/*
 * Value holding a crop rectangle, rotation degrees, a target rotation, a camera-transform flag, a
 * sensor-to-buffer matrix and a mirroring flag. equals compares all six fields, and hashCode folds
 * the same six in order with multiplier 1000003.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {
    public final Rect cropRect;
    public final boolean hasCameraTransform;
    public final boolean isMirroring;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform, boolean isMirroring) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        // A null matrix is reported and then rejected. If reportNull returns, throwing null raises
        // a NullPointerException, so no instance ever holds a null matrix.
        if (sensorToBufferTransform == null) {
            ErrorReporter2.reportNull("Null getSensorToBufferTransform");
            throw (RuntimeException) null;
        }
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.isMirroring = isMirroring;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransformationInfo)) {
            return false;
        }
        TransformationInfo that = (TransformationInfo) o;
        // Rect and Matrix are stored by reference, so if a caller changes them afterwards, equals
        // and hashCode see the change.
        if (!this.cropRect.equals(that.cropRect)) return false;
        if (this.rotationDegrees != that.rotationDegrees) return false;
        if (this.targetRotation != that.targetRotation) return false;
        if (this.hasCameraTransform != that.hasCameraTransform) return false;
        if (!this.sensorToBufferTransform.equals(that.sensorToBufferTransform)) return false;
        return this.isMirroring == that.isMirroring;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h = (h * 1000003) ^ this.cropRect.hashCode();
        h = (h * 1000003) ^ this.rotationDegrees;
        h = (h * 1000003) ^ this.targetRotation;
        // Booleans fold in as 1231 or 1237, the values Boolean.hashCode uses. The first step gives
        // 1000003 ^ cropRect.hashCode(), and each later field multiplies and XORs the same way.
        h = (h * 1000003) ^ (this.hasCameraTransform ? 1231 : 1237);
        h = (h * 1000003) ^ this.sensorToBufferTransform.hashCode();
        return (h * 1000003) ^ (this.isMirroring ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "TransformationInfo{getCropRect=" + this.cropRect + ", getRotationDegrees=" + this.rotationDegrees + ", getTargetRotation=" + this.targetRotation + ", hasCameraTransform=" + this.hasCameraTransform + ", getSensorToBufferTransform=" + this.sensorToBufferTransform + ", isMirroring=" + this.isMirroring + "}";
    }
}
