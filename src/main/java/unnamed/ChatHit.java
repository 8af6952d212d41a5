/*
 * Immutable value for one chat hit. Its equals, hashCode and toString cover all six fields in the
 * same order.
 */
package unnamed;

import java.util.List;

public final class ChatHit {
    public final String id;
    public final String title;
    public final String discriminator;
    public final String avatarHash;
    public final ConversationKind kind;
    public final List faces;

    public ChatHit(String id, String title, String discriminator, String avatarHash,
                   ConversationKind kind, List faces) {
        // id, title, kind and faces must be non-null, because getClass() throws
        // NullPointerException otherwise. discriminator and avatarHash may be null.
        id.getClass();
        title.getClass();
        kind.getClass();
        faces.getClass();
        this.id = id;
        this.title = title;
        this.discriminator = discriminator;
        this.avatarHash = avatarHash;
        this.kind = kind;
        this.faces = faces;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatHit)) {
            return false;
        }
        ChatHit chatHit = (ChatHit) o;
        // Equality.areEqual lets two null discriminators or avatar hashes match. kind is compared
        // by reference.
        return Equality.areEqual(this.id, chatHit.id) &&
                Equality.areEqual(this.title, chatHit.title) &&
                Equality.areEqual(this.discriminator, chatHit.discriminator) &&
                Equality.areEqual(this.avatarHash, chatHit.avatarHash) &&
                this.kind == chatHit.kind &&
                Equality.areEqual(this.faces, chatHit.faces);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, so hits that are equal get equal
        // hashes.
        int hash = Utils.hashString(this.id.hashCode() * 31, this.title, 31);
        String str = this.discriminator;
        int avatarHashValue = 0;
        // A null discriminator or avatarHash adds 0, which agrees with equals treating two nulls
        // as equal.
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.avatarHash;
        if (str2 != null) {
            avatarHashValue = str2.hashCode();
        }
        return this.faces.hashCode() +
                (((hash + avatarHashValue) * 31 + this.kind.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder strBuilder = Strings.startBuilder("ChatHit(id=",
                this.id, ", title=", this.title, ", discriminator=");
        Utils.appendFour(strBuilder, this.discriminator, ", avatarHash=",
                this.avatarHash, ", kind=");
        // kind and faces are appended using their own toString output.
        strBuilder.append(this.kind).append(", faces=").append(this.faces).append(")");
        return strBuilder.toString();
    }
}
