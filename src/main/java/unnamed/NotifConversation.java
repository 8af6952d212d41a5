/*
 * Value describing one conversation for a notification, with equality based on content. equals and
 * hashCode cover the same five fields and both treat the avatar by its bytes rather than by array
 * identity, so two instances built from equal copies compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Notification payload descriptor for a single conversation.
 */
public final class NotifConversation {

    public final String conversationId;
    public final String title;
    public final byte[] avatarBytes;
    public final ConversationKind kind;
    public final List faces;

    /**
     * Arguments are stored as given; the avatar array and the face list are not copied, so later
     * changes by the caller show through.
     */
    public NotifConversation(String conversationId, String title, byte[] avatarBytes, ConversationKind chatKind, List<NotifFace> list) {
        super();
        this.conversationId = conversationId;
        this.title = title;
        this.avatarBytes = avatarBytes;
        this.kind = chatKind;
        this.faces = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NotifConversation)) {
            return false;
        } else {
            String conversationId = this.conversationId;
            NotifConversation other = (NotifConversation) obj;
            String conversationId2 = other.conversationId;
            if (!Equality.areEqual(conversationId, conversationId2)) {
                return false;
            } else if (!Equality.areEqual(this.title, other.title)) {
                return false;
            } else if (this.kind != other.kind) {
                return false;
            } else if (!Arrays.equals(this.avatarBytes, other.avatarBytes)) {
                return false;
            } else if (!Equality.areEqual(this.faces, other.faces)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // conversationId, kind and faces are dereferenced here, so hashing needs them non-null;
        // title and avatarBytes may be null and then add 0.
        int result = this.conversationId.hashCode() * 31;
        String title = this.title;
        if (title != null) {
            result = result + title.hashCode();
        }
        ConversationKind kind = this.kind;
        byte[] avatarBytes = this.avatarBytes;
        int hash = (result * 31 + kind.hashCode()) * 31 + (avatarBytes != null ? Arrays.hashCode(avatarBytes) : 0);
        return hash * 31 + this.faces.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, or "null" for a missing avatar, instead of the
        // array's identity.
        String avatarText = Arrays.toString(this.avatarBytes);
        return "NotifConversation(conversationId=" + this.conversationId +
                ", title=" + this.title + ", avatarBytes=" + avatarText +
                ", kind=" + this.kind + ", faces=" + this.faces + ")";
    }

    /** A chat with no member faces: every kind but a group without its own avatar. */
    public NotifConversation(String conversationId, String title, byte[] avatarBytes, ConversationKind chatKind) {
        // Passes EmptyItems.INSTANCE as faces, which keeps the list non-null for hashCode.
        this(conversationId, title, avatarBytes, chatKind, EmptyItems.INSTANCE);
    }
}
