package unnamed;

import java.util.Map;

/**
 * Restart of ChatComposablesKt.attachmentContent: runs it again with the captured arguments, forcing the changed bit.
 */
public final class AttachmentContentLambda implements BinaryFunction {
    public final String attachmentHash;
    public final String attachmentIv;
    public final String attachmentName;
    public final boolean hasImage;
    public final boolean moderationBlur;
    public final TransportMode transportMode;
    public final TransferSample entry;
    public final Map imageAspectRatios;
    public final he4 onImageClick;
    public final fe4 onLongClick;
    public final int changed;

    public AttachmentContentLambda(String attachmentHash, String attachmentIv, String attachmentName, boolean hasImage,
            boolean moderationBlur, TransportMode transportMode, TransferSample entry, Map imageAspectRatios,
            he4 onImageClick, fe4 onLongClick, int changed) {
        this.attachmentHash = attachmentHash;
        this.attachmentIv = attachmentIv;
        this.attachmentName = attachmentName;
        this.hasImage = hasImage;
        this.moderationBlur = moderationBlur;
        this.transportMode = transportMode;
        this.entry = entry;
        this.imageAspectRatios = imageAspectRatios;
        this.onImageClick = onImageClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.attachmentContent(this.attachmentHash, this.attachmentIv, this.attachmentName, this.hasImage,
                this.moderationBlur, this.transportMode, this.entry, this.imageAspectRatios, this.onImageClick,
                this.onLongClick, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
