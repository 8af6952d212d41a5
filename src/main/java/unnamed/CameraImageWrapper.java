/*
 * Adapts an android.media.Image to the xy4 interface. Format, height, width and close go straight
 * to the image. The plane wrappers and an ImageMetadata holding the image timestamp are built once
 * in the constructor, and f() and H() then return those same objects on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

/** Wraps an {@link Image} together with its planes and timestamp metadata. */
public final class CameraImageWrapper implements xy4 {
    public final android.media.Image image;
    public final ImageMetadata metadata;
    public final CameraBackendConfig[] planes;

    public CameraImageWrapper(android.media.Image image) {
        this.image = image;
        android.media.Image.Plane[] imagePlanes = image.getPlanes();
        // If getPlanes yields null, the plane array is empty rather than null, so f() never
        // returns null.
        this.planes = imagePlanes != null
                ? new CameraBackendConfig[imagePlanes.length] : new CameraBackendConfig[0];
        if (imagePlanes != null) {
            for (int i = 0; i < imagePlanes.length; i++) {
                // Each plane is wrapped with the same byte tag 4, in the order getPlanes returns
                // them.
                this.planes[i] = new CameraBackendConfig(imagePlanes[i], (byte) 4);
            }
        }

        // The metadata is fixed at construction: it takes the timestamp read now and a fresh
        // identity Matrix, and the two zeros are passed as given.
        this.metadata = new ImageMetadata(Codec.b, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }

    @Override
    public final ImagePlane[] f() {
        return planes;
    }

    @Override
    public final android.media.Image L() {
        return image;
    }

    @Override
    public final void close() {
        image.close();
    }

    @Override
    public final Transport H() {
        return metadata;
    }
}
