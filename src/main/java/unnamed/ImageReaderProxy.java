/*
 * Abstraction over an image reader: it reports size, format and buffer limit, exposes its input
 * Surface, hands out the latest or next image, notifies a listener on an executor and can be
 * closed.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    int getHeight();

    int getImageFormat();

    void close();

    ImageProxy acquireLatestImage();

    Surface getSurface();

    int getMaxImages();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(ResultCallback4 listener, Executor executor);

    int getWidth();

    ImageProxy acquireNextImage();
}
