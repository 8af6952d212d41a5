/*
 * A closable camera frame exposing its Android Image, planes, format, size and info.
 */
package unnamed;

import android.media.Image;

public interface CameraImage extends AutoCloseable {
    Transport getImageInfo();

    Image getImage();

    ImagePlane[] getPlanes();

    int getFormat();

    int getHeight();

    int getWidth();
}
