package unnamed;

/**
 * The click on a chat image: hands the image's key to the row's image callback (the viewer opens it).
 */
public final class ImageClickLambda implements fe4 {
    public final he4 onImageClick;
    public final BlobImageKey imageKey;
    public final byte kind;

    public ImageClickLambda(he4 onImageClick, BlobImageKey imageKey, byte kind) {
        this.onImageClick = onImageClick;
        this.imageKey = imageKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onImageClick.invoke(this.imageKey);
        return kotlin.Unit.INSTANCE;
    }
}
