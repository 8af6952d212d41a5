/*
 * Wraps an image proxy so that its reported size comes from a requested size when one is given,
 * and from the wrapped image otherwise. It also keeps a crop rectangle clipped to that size.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class CropSurface extends ImageWrapper {
    public Rect cropRect;
    public final int height;
    public final Object lock = new Object();
    public final Transport input;
    public final int width;

    public CropSurface(ImageProxy image, Size requestedSize, Transport resolutions) {
        super(image);
        // The size is fixed at construction; a null requested size falls back to the delegate's
        // height and width.
        this.height = requestedSize == null ? this.delegate.getHeight() : requestedSize.getHeight();
        this.width = requestedSize == null ? this.delegate.getWidth() : requestedSize.getWidth();
        this.input = resolutions;
    }

    public final void applyCrop(Rect newRect) {
        Rect rect = newRect;
        // A null rect is stored as null. Otherwise a copy is clipped to 0..width by 0..height, so
        // the caller's Rect is left unchanged. For 640 by 480, the rect (600,400,700,500) becomes
        // (600,400,640,480), and a rect wholly outside the bounds becomes empty.
        if (newRect != null) {
            rect = new Rect(newRect);
            if (!rect.intersect(0, 0, this.width, this.height)) {
                rect.setEmpty();
            }
        }
        // Only the assignment is locked; the clipping above works on a local copy.
        synchronized (this.lock) {
            this.cropRect = rect;
        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Transport getInput() {
        return this.input;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
