/*
 * Immutable list row for one conversation: identity, title and avatar, room and group flags,
 * member faces, last message preview, time and delivery data, unread count, discriminator, draft
 * and bridged flag. The constructor rejects null id, title and faces and leaves the other
 * references unchecked. copy rebuilds a row, replacing only lastMessageAt and unreadCount unless
 * flag bits keep the source's values. equals, hashCode and toString cover all fifteen fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

public final class ConversationRow {
    public final String id;

    public final String title;

    public final String avatarHash;

    public final boolean isRoom;

    public final boolean isGroup;

    /**
     * Compared by list equality and contributes its own hashCode, so two rows with equal face
     * lists match.
     */
    public final List faces;

    public final String lastPreview;

    public final TranslationResult previewMark;

    /**
     * Null is allowed and hashes to 0.
     */
    public final Long lastMessageAt;

    public final int unreadCount;

    /**
     * Compared by reference in equals, and a null value hashes to 0.
     */
    public final DeliveryStatus2 lastStatus;

    /**
     * Compared by reference in equals and hashed without a null check, so rows that are hashed
     * need a value here.
     */
    public final DeliveryPath lastDeliveredVia;

    public final String discriminator;

    public final String draft;

    public final boolean isBridged;

    public ConversationRow(
            String id,
            String title,
            String avatarHash,
            boolean isRoom,
            boolean isGroup,
            List faces,
            String lastPreview,
            TranslationResult previewMark,
            Long lastMessageAt,
            int unreadCount,
            DeliveryStatus2 lastStatus,
            DeliveryPath lastDeliveredVia,
            String discriminator,
            String draft,
            boolean isBridged
    ) {
        id.getClass();
        title.getClass();
        faces.getClass();
        this.id = id;
        this.title = title;
        this.avatarHash = avatarHash;
        this.isRoom = isRoom;
        this.isGroup = isGroup;
        this.faces = faces;
        this.lastPreview = lastPreview;
        this.previewMark = previewMark;
        this.lastMessageAt = lastMessageAt;
        this.unreadCount = unreadCount;
        this.lastStatus = lastStatus;
        this.lastDeliveredVia = lastDeliveredVia;
        this.discriminator = discriminator;
        this.draft = draft;
        this.isBridged = isBridged;
    }

    /**
     * Example: copy(row, 1700L, 3, 512) sets lastMessageAt to 1700 and keeps row's unreadCount;
     * with extraFlags 0 both given values are used.
     */
    public static ConversationRow copy(ConversationRow source, Long lastMessageAt, int unreadCount, int extraFlags) {
        String id = source.id;
        String title = source.title;
        String avatarHash = source.avatarHash;
        boolean isRoom = source.isRoom;
        boolean isGroup = source.isGroup;
        List faces = source.faces;
        String lastPreview = source.lastPreview;
        TranslationResult previewMark = source.previewMark;
        // Bit 256 keeps the source timestamp and bit 512 the source count; the other fields are
        // always taken from source.
        Long resolvedLastMessageAt = (extraFlags & 256) != 0 ? source.lastMessageAt : lastMessageAt;
        int resolvedUnreadCount = (extraFlags & 512) != 0 ? source.unreadCount : unreadCount;
        DeliveryStatus2 lastStatus = source.lastStatus;
        DeliveryPath lastDeliveredVia = source.lastDeliveredVia;
        String discriminator = source.discriminator;
        String draft = source.draft;
        boolean isBridged = source.isBridged;

        id.getClass();
        title.getClass();
        faces.getClass();
        // Unlike the constructor, copy also requires lastDeliveredVia, which hashCode
        // dereferences.
        lastDeliveredVia.getClass();
        return new ConversationRow(id, title, avatarHash, isRoom, isGroup, faces, lastPreview, previewMark, resolvedLastMessageAt, resolvedUnreadCount, lastStatus, lastDeliveredVia, discriminator, draft, isBridged);
    }

    /**
     * Reference-typed data fields go through Equality.areEqual; lastStatus and lastDeliveredVia
     * use != and so match only the same instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationRow)) {
            return false;
        }
        
        ConversationRow that = (ConversationRow) other;
        if (!Equality.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.avatarHash, that.avatarHash)) {
            return false;
        }
        if (this.isRoom != that.isRoom) {
            return false;
        }
        if (this.isGroup != that.isGroup) {
            return false;
        }
        if (!Equality.areEqual(this.faces, that.faces)) {
            return false;
        }
        if (!Equality.areEqual(this.lastPreview, that.lastPreview)) {
            return false;
        }
        if (!Equality.areEqual(this.previewMark, that.previewMark)) {
            return false;
        }
        if (!Equality.areEqual(this.lastMessageAt, that.lastMessageAt)) {
            return false;
        }
        if (this.unreadCount != that.unreadCount) {
            return false;
        }
        if (this.lastStatus != that.lastStatus) {
            return false;
        }
        if (this.lastDeliveredVia != that.lastDeliveredVia) {
            return false;
        }
        if (!Equality.areEqual(this.discriminator, that.discriminator)) {
            return false;
        }
        if (!Equality.areEqual(this.draft, that.draft)) {
            return false;
        }
        if (this.isBridged != that.isBridged) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field as result * 31 + hash in declaration order; nullable fields add 0 when
     * null, while id, title, faces and lastDeliveredVia are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();

        String avatarHash = this.avatarHash;
        int avatarHashHash = avatarHash == null ? 0 : avatarHash.hashCode();
        result = result * 31 + avatarHashHash;

        result = result * 31 + Boolean.hashCode(this.isRoom);
        result = result * 31 + Boolean.hashCode(this.isGroup);
        result = result * 31 + this.faces.hashCode();

        String lastPreview = this.lastPreview;
        int lastPreviewHash = lastPreview == null ? 0 : lastPreview.hashCode();
        result = result * 31 + lastPreviewHash;

        TranslationResult previewMark = this.previewMark;
        int previewMarkHash = previewMark == null ? 0 : previewMark.hashCode();
        result = result * 31 + previewMarkHash;

        Long lastMessageAt = this.lastMessageAt;
        int lastMessageAtHash = lastMessageAt == null ? 0 : lastMessageAt.hashCode();
        result = result * 31 + lastMessageAtHash;

        result = result * 31 + Integer.hashCode(this.unreadCount);

        DeliveryStatus2 lastStatus = this.lastStatus;
        int lastStatusHash = lastStatus == null ? 0 : lastStatus.hashCode();
        result = result * 31 + lastStatusHash;

        result = result * 31 + this.lastDeliveredVia.hashCode();

        String discriminator = this.discriminator;
        int discriminatorHash = discriminator == null ? 0 : discriminator.hashCode();
        result = result * 31 + discriminatorHash;

        String draft = this.draft;
        int draftHash = draft == null ? 0 : draft.hashCode();
        result = result * 31 + draftHash;

        result = result * 31 + Boolean.hashCode(this.isBridged);
        return result;
    }

    /**
     * Produces ConversationRow(id=…, title=…, …, isBridged=…) with every field in declaration
     * order, split across the append helpers.
     */
    @Override
    public final String toString() {
        StringBuilder builder = Strings.startStringBuilder("ConversationRow(id=", this.id, ", title=", this.title, ", avatarHash=");
        Hashing.appendRowFields(builder, this.avatarHash, ", isRoom=", this.isRoom, ", isGroup=");
        builder.append(this.isGroup);
        builder.append(", faces=");
        builder.append(this.faces);
        builder.append(", lastPreview=");
        builder.append(this.lastPreview);
        builder.append(", previewMark=");
        builder.append(this.previewMark);
        builder.append(", lastMessageAt=");
        builder.append(this.lastMessageAt);
        builder.append(", unreadCount=");
        builder.append(this.unreadCount);
        builder.append(", lastStatus=");
        builder.append(this.lastStatus);
        builder.append(", lastDeliveredVia=");
        builder.append(this.lastDeliveredVia);
        builder.append(", discriminator=");
        Utils.appendFour(builder, this.discriminator, ", draft=", this.draft, ", isBridged=");
        return Hashing.finishWithBoolean(builder, this.isBridged, ")");
    }
}
