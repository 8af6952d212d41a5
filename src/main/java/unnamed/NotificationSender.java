package unnamed;

/**
 * Who a chat notification's newest message is from: NotificationHelper.onMessageReceived builds it
 * for an arriving message, the notification receiver for this device's own inline reply.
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
