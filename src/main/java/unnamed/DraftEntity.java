/*
 * Immutable draft record for one conversation with value semantics. equals compares all four
 * fields, hashCode mixes them with factor 31, and toString prints them in field order.
 */
package unnamed;

public final class DraftEntity {

    public final String conversationId;

    public final String text;
    public final long updatedAt;
    public final String styles;

    /**
     * The constructor takes updatedAt first, unlike the field order. conversationId and text must
     * be non-null, since getClass throws on null; styles may be null.
     */
    public DraftEntity(long updatedAt, String conversationId, String text, String styles) {
        conversationId.getClass();
        text.getClass();
        this.conversationId = conversationId;
        this.text = text;
        this.updatedAt = updatedAt;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraftEntity)) {
            return false;
        }
        DraftEntity that = (DraftEntity) o;
        if (!Equality.areEqual(conversationId, that.conversationId)) {
            return false;
        }
        if (!Equality.areEqual(text, that.text)) {
            return false;
        }
        if (updatedAt != that.updatedAt) {
            return false;
        }
        if (!Equality.areEqual(styles, that.styles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines conversationId, text and updatedAt through helpers with multiplier 31, then
        // adds the hash of styles, or 0 when it is null, so equal drafts hash equally.
        int hash = Utils.hashString(conversationId.hashCode() * 31, text, 31);
        int combined = Hashing.hashLong(updatedAt, hash, 31);
        String styles = this.styles;
        return combined + (styles == null ? 0 : styles.hashCode());
    }

    @Override
    public final String toString() {
        return Strings.startBuilder("DraftEntity(conversationId=", conversationId, ", text=", text, ", updatedAt=").append(updatedAt).append(", styles=")
                .append(styles).append(")").toString();
    }
}
