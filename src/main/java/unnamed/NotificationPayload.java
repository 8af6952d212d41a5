package unnamed;

import java.util.List;

/**
 * What NotificationHelper copies out of one pending conversation under its lock, so that the
 * per-chat notification is built and posted without holding it. name is the pending token (the
 * notification's tag), conversationId the chat it opens; secure is set for the "mention:" entry.
 */
public final class NotificationPayload {
    public final String name;
    public final String conversationId;
    public final ConversationKind kind;
    public final boolean secure;
    public final String title;
    public final byte[] avatarBytes;
    public final List faces;
    public final List messages;

    public NotificationPayload(String name, String conversationId, ConversationKind kind, boolean secure, String title, byte[] avatarBytes, List faces, List messages) {
        this.name = name;
        this.conversationId = conversationId;
        this.kind = kind;
        this.secure = secure;
        this.title = title;
        this.avatarBytes = avatarBytes;
        this.faces = faces;
        this.messages = messages;
    }

    public final String getName() {
        return name;
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final ConversationKind getKind() {
        return kind;
    }

    public final boolean isSecure() {
        return secure;
    }

    /** A mention entry posts on the mentions channel whatever the chat's kind. */
    public final boolean hasMentions() {
        return secure;
    }

    public final String getTitle() {
        return title;
    }

    public final byte[] getAvatarBytes() {
        return avatarBytes;
    }

    public final List getMessages() {
        return messages;
    }
}
