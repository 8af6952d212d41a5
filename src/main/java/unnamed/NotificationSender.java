package unnamed;

/**
 * This device's own person in a chat notification, the user its MessagingStyle is built for:
 * NotificationHelper.onMessageReceived gets it from the mesh core with each message, the
 * notification receiver builds it when it re-posts a chat after an inline reply.
 */
public final class NotificationSender {
    public final String senderId;
    public final String senderName;
    public final byte[] avatarBytes;

    public NotificationSender(String senderId, String senderName, byte[] avatarBytes) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.avatarBytes = avatarBytes;
    }

    public final String getSenderId() {
        return senderId;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final byte[] getAvatarBytes() {
        return avatarBytes;
    }
}
