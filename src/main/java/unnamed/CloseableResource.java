/*
 * Wraps an image handle as an event handler. Handling any event closes the wrapped handle. The
 * stored kind byte selects a switch branch, but both branches read ImageProcessingUtil.a and then
 * close the same resource.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseableResource implements EventHandler {
    public final byte kind;
    public final ImageHandle resource;

    public CloseableResource(ImageHandle closeable, ImageHandle c, byte b) {
        this.kind = b;
        this.resource = c;
    }

    @Override
    public final void handle(HandlerEvent it) throws Exception {
        byte kind = this.kind;
        AutoCloseable closeable = this.resource;
        // Any kind value, including 0, ends with close(), so a second event would close the handle
        // a second time.
        switch (kind) {
            case 0:
                int value = ImageProcessingUtil.a;
                closeable.close();
                break;

            default:
                int value2 = ImageProcessingUtil.a;
                closeable.close();
                break;
        }
    }
}
