/*
 * Immutable search result that holds a node id, a name, an alias and an optional avatar hash, and
 * is compared and hashed by all four.
 */
package unnamed;

public final class PersonHit {

    public final String nodeId;
    public final String name;
    public final String alias;
    public final String avatarHash;

    public PersonHit(String str, String str2, String str3, String str4) {
        this.nodeId = str;
        this.name = str2;
        this.alias = str3;
        this.avatarHash = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonHit)) {
            return false;
        }
        PersonHit personHit = (PersonHit) obj;
        // alias is compared with its own equals, so this.alias must be non-null here.
        if (!Intrinsics.areEqual(this.nodeId, personHit.nodeId) || !Intrinsics.areEqual(this.name, personHit.name) || !this.alias.equals(personHit.alias) || !Intrinsics.areEqual(this.avatarHash, personHit.avatarHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // nodeId is dereferenced, so it must be non-null. name and alias are folded in with
        // multiplier 31 through ArgChecks.hashStep, and a null avatarHash adds 0.
        int i = this.nodeId.hashCode() * 31;
        int m = ArgChecks.hashStep(this.alias, ArgChecks.hashStep(this.name, i, 31), 31);
        String str = this.avatarHash;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PersonHit(nodeId=" + this.nodeId + ", name=" + this.name + ", alias=" + this.alias + ", avatarHash=" + this.avatarHash + ')';
    }
}
