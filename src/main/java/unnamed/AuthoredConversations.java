/*
 * Value holder that pairs an author string with a set of conversations. Equality, hashing and the
 * text form are all built from both fields.
 */
package unnamed;

import java.util.Set;

public final class AuthoredConversations {
    public final String me;
    public final Set conversations;

    public AuthoredConversations(String author, Set set) {
        this.me = author;
        this.conversations = set;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The sets are compared by content through Set.equals, not by identity.
        if (!(other instanceof AuthoredConversations) || !p83.c(this.me, ((AuthoredConversations) other).me) || !this.conversations.equals(((AuthoredConversations) other).conversations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.me;
        // A null author hashes as 0. The author hash is weighted by 31 before the set hash is
        // added.
        return this.conversations.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Authored(me=" + this.me + ", conversations=" + this.conversations + ")";
    }
}
