package unnamed;

/**
 * One share into the app: the shared text, a shared image or video (imageUri, with its MIME type)
 * or any other file (fileUri), and an optional action to run once the chat is open.
 */
public final class AttachmentPayload {
    public final String text;
    public final String imageUri;
    public final String fileUri;
    public final String mimeType;
    public final PendingAction pendingAction;

    public AttachmentPayload(String text, String imageUri, String fileUri, String mimeType, PendingAction pendingAction) {
        this.text = text;
        this.imageUri = imageUri;
        this.fileUri = fileUri;
        this.mimeType = mimeType;
        this.pendingAction = pendingAction;
    }

    /**
     * Each set bit of defaults leaves the matching argument at its default, null: bit 0 text, bit 1
     * imageUri, bit 2 fileUri, bit 3 mimeType, bit 4 pendingAction.
     */
    public AttachmentPayload(String text, String imageUri, String fileUri, String mimeType, PendingAction pendingAction, int defaults) {
        this((defaults & 1) != 0 ? null : text, (defaults & 2) != 0 ? null : imageUri, (defaults & 4) != 0 ? null : fileUri,
                (defaults & 8) != 0 ? null : mimeType, (defaults & 16) != 0 ? null : pendingAction);
    }
}
