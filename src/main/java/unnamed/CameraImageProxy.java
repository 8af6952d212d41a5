/*
 * Wraps an android.media.Image as an ImageProxy. Size, format, close and getImage pass straight to
 * the wrapped Image. The plane wrappers and the image info are built once in the constructor, and
 * the same objects are returned on every later call.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements ImageProxy {
    public final Image image;
    public final ImmutableImageInfo imageInfo;
    public final ListChangeListener[] planes;

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        int i = 0;
        // getPlanes() may return null; that case gets a zero-length array, so getPlanes() here
        // never returns null.
        if (imagePlanes != null) {
            this.planes = new ListChangeListener[imagePlanes.length];
            for (; i < imagePlanes.length; i++) {
                this.planes[i] = new ListChangeListener(imagePlanes[i], (byte) 3);
            }
        } else {
            this.planes = new ListChangeListener[0];
        }
        TagMap tags = TagMap.EMPTY;
        long timestamp = image.getTimestamp();
        Matrix matrix = new Matrix();
        // Image info carries empty tags, the Image's own timestamp and a new identity Matrix, with
        // zero passed for both int arguments.
        this.imageInfo = new ImmutableImageInfo(tags, timestamp, 0, matrix, 0);
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final void close() {
        // Closing releases the wrapped Image, so its planes and the Image from getImage() should
        // not be used afterwards.
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }
}
