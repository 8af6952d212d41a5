/*
 * Abstract type joining message handling, closing and image-available callbacks, adding nothing.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageAvailableListenerBase
  implements MessageHandler, AutoCloseable, ImageReader.OnImageAvailableListener {
}
