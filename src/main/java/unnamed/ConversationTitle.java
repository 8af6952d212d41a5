/*
 * Immutable value for one conversation entry: an id, a kind, three display strings, an optional
 * group record and a list. Equality compares all seven fields, and hashCode mixes the same fields
 * in the same order with multiplier 31, so equal instances hash alike. toString prints every field
 * by name.
 */
package unnamed;

import java.util.List;

public final class ConversationTitle {
    public final String id;
    public final ConversationKind kind;
    public final String text;
    public final String discriminator;
    public final String avatarHash;
    public final GroupRecord2 group;
    public final List faces;


    public ConversationTitle(String str, ConversationKind conversationKind, String str2, String str3, String str4, GroupRecord2 groupRecord2, List list) {
        // Throws NullPointerException for a null id, which hashCode relies on being present.
        str.getClass();
        this.id = str;
        this.kind = conversationKind;
        this.text = str2;
        this.discriminator = str3;
        this.avatarHash = str4;
        this.group = groupRecord2;
        this.faces = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTitle)) {
            return false;
        }
        ConversationTitle conversationTitle = (ConversationTitle) obj;
        // Kind is compared by reference; the other six fields go through Objects2.equal.
        return Objects2.equal(this.id, conversationTitle.id) && this.kind == conversationTitle.kind && Objects2.equal(this.text, conversationTitle.text) && Objects2.equal(this.discriminator, conversationTitle.discriminator) && Objects2.equal(this.avatarHash, conversationTitle.avatarHash) && Objects2.equal(this.group, conversationTitle.group) && Objects2.equal(this.faces, conversationTitle.faces);
    }

    public final int hashCode() {
        // Seed is (id hash * 31 + kind hash) * 31, e.g. id hash 1 and kind hash 2 give (31 + 2) *
        // 31 = 1023. Each later field is then added and the sum multiplied by 31, and a null
        // discriminator, avatarHash or group adds 0.
        int hashCode = (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31;
        String str = this.text;
        int combine = ArgChecks.combine(str, hashCode, 31);
        String str2 = this.discriminator;
        int hashCode1 = (combine + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.avatarHash;
        int hashCode2 = (hashCode1 + (str3 == null ? 0 : str3.hashCode())) * 31;
        GroupRecord2 groupRecord2 = this.group;
        // faces is added last with no trailing multiply and is read without a null check, so it
        // must be non-null for hashing.
        return this.faces.hashCode() + ((hashCode2 + (groupRecord2 != null ? groupRecord2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationTitle(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", discriminator=");
        sb.append(this.discriminator);
        sb.append(", avatarHash=");
        sb.append(this.avatarHash);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", faces=");
        sb.append(this.faces);
        sb.append(")");
        return sb.toString();
    }
}
