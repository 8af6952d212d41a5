package unnamed;

import java.util.Map;

/**
 * The success callback of a chat image load (kind 8, the only one a file creates): marks the image loaded, which
 * ends its spinner, and keeps the image's aspect ratio under the attachment's hash, so the row lays the image out
 * at its shape the next time it is drawn.
 * Guess: the ratio is width over height, read from the load's result where it carries the image.
 */
public final class ImageLoadedLambda implements he4 {
    public final String attachmentHash;
    public final Map imageAspectRatios;
    public final mg7 loaded;
    public final byte kind;

    public ImageLoadedLambda(String attachmentHash, Map imageAspectRatios, mg7 loaded, byte kind) {
        this.attachmentHash = attachmentHash;
        this.imageAspectRatios = imageAspectRatios;
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object successState) {
        this.loaded.setValue(Boolean.TRUE);
        if (this.attachmentHash != null && successState instanceof coil3.request.SuccessResult) {
            coil3.Image image = ((coil3.request.SuccessResult) successState).getImage();
            if (image.getWidth() > 0 && image.getHeight() > 0) {
                this.imageAspectRatios.put(this.attachmentHash, (float) image.getWidth() / image.getHeight());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
