package unnamed;

/**
 * The localized words a chat preview falls back on when a message has no text: the location label, the voice
 * message label, the file label and the image (GIF) label, in the order the chat screen resolves them.
 */
public final class PreviewLabels {
    public final String selfName;
    public final String voiceLabel;
    public final String attachmentFormat;
    public final String photoLabel;

    public PreviewLabels(String selfName, String voiceLabel, String attachmentFormat, String photoLabel) {
        this.selfName = selfName;
        this.voiceLabel = voiceLabel;
        this.attachmentFormat = attachmentFormat;
        this.photoLabel = photoLabel;
    }
}
