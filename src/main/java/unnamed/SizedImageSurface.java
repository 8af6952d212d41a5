/*
 * Wraps an image proxy and reports a fixed size, either the size passed in or the wrapped image's
 * own, together with a metadata owner. clipToBounds keeps the crop rectangle within that reported
 * size and stores it under a lock.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class SizedImageSurface extends ImageProxyWrapper {
    public Rect cropRect;
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public final ImageMetadata owner;

    public SizedImageSurface(ImageProxy imageProxy, Size size, ImageMetadata imageMetadata) {
        super(imageProxy);
        // A null size falls back to the wrapped image's dimensions, read once here.
        if (size == null) {
            this.width = image.getWidth();
            this.height = image.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.owner = imageMetadata;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public final void clipToBounds(Rect rect) {
        // Works on a copy, so the caller's rect is not altered.
        Rect rect2 = new Rect(rect);
        // With bounds of 100 by 50, (80, 40, 120, 60) becomes (80, 40, 100, 50); when there is no
        // overlap intersect leaves the rect unchanged, hence setEmpty.
        if (!rect2.intersect(0, 0, this.width, this.height)) {
            rect2.setEmpty();
        }
        synchronized (this.lock) {
            this.cropRect = rect2;
        }
    }

    @Override
    public final ImageMetadata getOwner() {
        return this.owner;
    }
}
