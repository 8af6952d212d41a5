/*
 * Immutable data row holding a conversation id, title, avatar hash, group flag, last preview and
 * time, discriminator and a list of faces. equals, hashCode and toString each cover all eight
 * fields.
 */
package unnamed;

import java.util.List;

/**
 * One conversation in the message requests list.
 */
public final class RequestRow {
    public final String conversationId;
    public final String title;
    /**
     * May be null; hashCode counts a null avatarHash as 0.
     */
    public final String avatarHash;
    public final boolean isGroup;
    public final String lastPreview;
    /**
     * Boxed so that a row can have no timestamp; hashCode counts null as 0.
     */
    public final Long lastMessageAt;
    public final String discriminator;
    public final List faces;

    public RequestRow(String conversationId, String title, String avatarHash, boolean isGroup,
            String lastPreview, Long lastMessageAt, String discriminator, List faces) {
        this.conversationId = conversationId;
        this.title = title;
        this.avatarHash = avatarHash;
        this.isGroup = isGroup;
        this.lastPreview = lastPreview;
        this.lastMessageAt = lastMessageAt;
        this.discriminator = discriminator;
        this.faces = faces;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestRow)) return false;
        RequestRow that = (RequestRow) other;
        // isGroup is compared with ==; every other field is passed to je5.A, in declaration order.
        return je5.A(this.conversationId, that.conversationId)
            && je5.A(this.title, that.title)
            && je5.A(this.avatarHash, that.avatarHash)
            && this.isGroup == that.isGroup
            && je5.A(this.lastPreview, that.lastPreview)
            && je5.A(this.lastMessageAt, that.lastMessageAt)
            && je5.A(this.discriminator, that.discriminator)
            && je5.A(this.faces, that.faces);
    }

    @Override
    public int hashCode() {
        // conversationId and faces are hashed with no null check, so both must be non-null here.
        // avatarHash, lastPreview, lastMessageAt and discriminator may be null and then add 0
        // before the next multiply by 31.
        int result = Hashing.mix(this.conversationId.hashCode() * 31, this.title, 31);
        int avatarHashHash = this.avatarHash == null ? 0 : this.avatarHash.hashCode();
        result = BooleanHashing.mix((result + avatarHashHash) * 31, 31, this.isGroup);
        int lastPreviewHash = this.lastPreview == null ? 0 : this.lastPreview.hashCode();
        result = (result + lastPreviewHash) * 31;
        int lastMessageAtHash = this.lastMessageAt == null ? 0 : this.lastMessageAt.hashCode();
        result = (result + lastMessageAtHash) * 31;
        int discriminatorHash = this.discriminator == null ? 0 : this.discriminator.hashCode();
        result = (result + discriminatorHash) * 31;
        // The faces hash is added last, with no further multiply by 31.
        return this.faces.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RequestRow(conversationId=" + this.conversationId + ", title=" + this.title + ", avatarHash=" + this.avatarHash
            + ", isGroup=" + this.isGroup + ", lastPreview=" + this.lastPreview + ", lastMessageAt=" + this.lastMessageAt
            + ", discriminator=" + this.discriminator + ", faces=" + this.faces + ")";
    }
}
