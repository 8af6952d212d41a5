package unnamed;

/**
 * The peer offering the chat a voice model (ChatViewModel's senderFlow): the offer dialog shows its size.
 */
public final class ChatSender {
    public final long sizeBytes;

    public ChatSender(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}
