/*
 * Immutable state record for a conversation: its id, title, relay host, members and two flags.
 * equals, hashCode and toString are value-based over all six fields.
 */
package unnamed;

import java.util.List;

public final class CommonsDetailsUiState {
    public final String conversationId;
    public final String title;
    public final String relayHost;
    public final List members;
    public final boolean stale;
    public final boolean exists;

    public CommonsDetailsUiState(String conversationId, String title, String str, List list, boolean z, boolean z2) {
        // Only conversationId is checked for null here.
        conversationId.getClass();
        this.conversationId = conversationId;
        this.title = title;
        this.relayHost = str;
        this.members = list;
        this.stale = z;
        this.exists = z2;
    }

    /**
     * Shorthand constructor in which bit 16 of i turns stale off: i = 16 gives stale false, and i
     * = 0 gives stale true. exists is always true. The three strings map in order to
     * conversationId, title and relayHost.
     */
    public CommonsDetailsUiState(int i, String str, String str2, String str3, List list) {
        this(str, str2, str3, list, (i & 16) == 0, true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonsDetailsUiState)) {
            return false;
        }
        CommonsDetailsUiState commonsDetailsUiState = (CommonsDetailsUiState) obj;
        // Two states are equal only when all six fields match, with the references compared by
        // value.
        return Equality.areEqual(this.conversationId, commonsDetailsUiState.conversationId) && Equality.areEqual(this.title, commonsDetailsUiState.title) && Equality.areEqual(this.relayHost, commonsDetailsUiState.relayHost) && Equality.areEqual(this.members, commonsDetailsUiState.members) && this.stale == commonsDetailsUiState.stale && this.exists == commonsDetailsUiState.exists;
    }

    public final int hashCode() {
        int hashList;
        // The hash is built in field order with multiplier 31. A null relayHost adds 0, and the
        // two booleans are folded in last.
        int m2 = Utils.hashString(this.conversationId.hashCode() * 31, this.title, 31);
        String str = this.relayHost;
        if (str == null) {
            hashList = 0;
        } else {
            hashList = str.hashCode();
        }
        return Boolean.hashCode(this.exists) + BitHasher.combine(Hashing.hashList(this.members, (m2 + hashList) * 31, 31), 31, this.stale);
    }

    public final String toString() {
        // Output has the form CommonsDetailsUiState(conversationId=…, title=…, …, exists=…),
        // listing every field in declaration order.
        StringBuilder sb = Strings.startBuilder("CommonsDetailsUiState(conversationId=", this.conversationId, ", title=", this.title, ", relayHost=");
        sb.append(this.relayHost);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", exists=");
        sb.append(this.exists);
        sb.append(")");
        return sb.toString();
    }
}
