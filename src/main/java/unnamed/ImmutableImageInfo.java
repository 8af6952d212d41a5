/*
 * Immutable value object carrying an image's tag bundle, timestamp, rotation, sensor-to-buffer
 * matrix and flash state, with value equality over all five fields. The constructor rejects a null
 * tag bundle, and c writes only the rotation into the given l32 builder.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements zw2 {
    public final cr6 tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImmutableImageInfo(cr6 tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public final cr6 getTagBundle() {
        return tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int getFlashState() {
        return flashState;
    }

    @Override
    public final void c(l32 builder) {
        // Only rotationDegrees goes to the builder; the other fields stay on this object.
        builder.d(rotationDegrees);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ImmutableImageInfo) {
            ImmutableImageInfo that = (ImmutableImageInfo) other;
            // Equal only when every one of the five fields matches; the matrix is compared with
            // Matrix.equals.
            return tagBundle.equals(that.tagBundle)
                    && timestamp == that.timestamp
                    && rotationDegrees == that.rotationDegrees
                    && sensorToBufferTransformMatrix.equals(that.sensorToBufferTransformMatrix)
                    && flashState == that.flashState;
        }
        return false;
    }

    public int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and XORing, so equal objects always
        // hash equal.
        h = h * 1000003 ^ tagBundle.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XOR of its halves; for example 0x100000002
        // gives 1 ^ 2 = 3.
        h = h * 1000003 ^ (int) (timestamp >>> 32 ^ timestamp);
        h = h * 1000003 ^ rotationDegrees;
        h = h * 1000003 ^ sensorToBufferTransformMatrix.hashCode();
        h = h * 1000003 ^ flashState;
        return h;
    }

    public String toString() {
        return "ImmutableImageInfo{tagBundle=" + tagBundle + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees + ", sensorToBufferTransformMatrix="
                + sensorToBufferTransformMatrix + ", flashState=" + flashState + "}";
    }
}
