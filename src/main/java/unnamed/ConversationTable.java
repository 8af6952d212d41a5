package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConversationTable {
    public final Map heads;
    public final Set conversations;
    public final Map groupSenders;
    public final Set authored;
    public final Set blocked;
    public final String tag;

    public ConversationTable(Map heads, Set conversations, Map groupSenders, Set authored, Set blocked, String tag) {
        heads.getClass();
        groupSenders.getClass();
        blocked.getClass();
        this.heads = heads;
        this.conversations = conversations;
        this.groupSenders = groupSenders;
        this.authored = authored;
        this.blocked = blocked;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTable)) {
            return false;
        }
        ConversationTable other = (ConversationTable) obj;
        if (!Equality.areEqual(this.heads, other.heads) || !this.conversations.equals(other.conversations) || !Equality.areEqual(this.groupSenders, other.groupSenders) || !this.authored.equals(other.authored) || !Equality.areEqual(this.blocked, other.blocked)) {
            return false;
        }
        return Equality.areEqual(this.tag, other.tag);
    }

    public final int hashCode() {
        int result = this.heads.hashCode() * 31;
        int result2 = AtomicHashUtil.hashSet(this.conversations, result, 31);
        int result3 = AtomicHashUtil.hashMap(this.groupSenders, result2, 31);
        int result4 = AtomicHashUtil.hashSet(this.authored, result3, 31);
        int result5 = AtomicHashUtil.hashSet(this.blocked, result4, 31);
        return result5 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    public final String toString() {
        return "ConversationTable(heads=" + this.heads + ", conversations=" + this.conversations + ", groupSenders=" + this.groupSenders + ", authored=" + this.authored + ", blocked=" + this.blocked + "" + this.tag + ")";
    }
}
