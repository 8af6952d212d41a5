/*
 * Exposes a closeable camera frame's image, planes, size, format and metadata.
 */
package unnamed;

import android.media.Image;

public interface CameraFrame extends AutoCloseable {
    FrameInfo getImageInfo();

    Image getImage();

    FramePlane[] getPlanes();

    int getHeight();

    int getFormat();

    int getWidth();
}
