/*
 * Holds the state for one group's detail view: an id, a title, an optional photo hash, three lists
 * and an exists flag. Equality, hashing and toString each cover all seven fields, so two states
 * compare equal only when every field matches.
 */
package unnamed;

import java.util.List;

public final class GroupDetailsUiState {
    public final List faces;
    public final List fsBlockers;
    public final String groupId;
    public final String photoHash;
    public final List members;
    public final String title;
    public final boolean exists;

    public GroupDetailsUiState(String str, String str2, String str3, List list, List list2, List list3, boolean z) {
        // Only groupId is null-checked, because hashCode calls its hashCode() directly; the other
        // references are stored without checks.
        str.getClass();
        this.groupId = str;
        this.title = str2;
        this.photoHash = str3;
        this.members = list;
        this.faces = list2;
        this.fsBlockers = list3;
        this.exists = z;
    }

    /**
     * Short form with no photo hash, both faces and fsBlockers set to DefaultLists.EMPTY, and
     * exists set to true.
     */
    public GroupDetailsUiState(String str, String str2, List list) {
        this(str, str2, null, list, DefaultLists.EMPTY, DefaultLists.EMPTY, true);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean z = object instanceof GroupDetailsUiState;
        if (!z) {
            return false;
        }
        GroupDetailsUiState groupDetailsUiState = (GroupDetailsUiState) object;
        return Objects2.equal(this.groupId, groupDetailsUiState.groupId) && Objects2.equal(this.title, groupDetailsUiState.title) && Objects2.equal(this.photoHash, groupDetailsUiState.photoHash) && Objects2.equal(this.members, groupDetailsUiState.members) && Objects2.equal(this.faces, groupDetailsUiState.faces) && Objects2.equal(this.fsBlockers, groupDetailsUiState.fsBlockers) && this.exists == groupDetailsUiState.exists;
    }

    public final int hashCode() {
        // Each step folds in the next field with multiplier 31, in the order groupId, title,
        // photoHash, members, faces, fsBlockers; exists is added last with no further multiply.
        int hashCode = this.groupId.hashCode() * 31;
        int hashWith = Strings.hashWith(this.title, hashCode, 31);
        String str = this.photoHash;
        // A null photoHash contributes 0 to the chain.
        return Boolean.hashCode(this.exists) + CollectionHelper.combineHash(CollectionHelper.combineHash(CollectionHelper.combineHash((hashWith + (str == null ? 0 : str.hashCode())) * 31, 31, this.members), 31, this.faces), 31, this.fsBlockers);
    }

    public final String toString() {
        StringBuilder stringBuilder = StringFormat.startBuilder("GroupDetailsUiState(groupId=", this.groupId, ", title=", this.title, ", photoHash=");
        stringBuilder.append(this.photoHash);
        stringBuilder.append(", members=");
        stringBuilder.append(this.members);
        stringBuilder.append(", faces=");
        stringBuilder.append(this.faces);
        stringBuilder.append(", fsBlockers=");
        stringBuilder.append(this.fsBlockers);
        stringBuilder.append(", exists=");
        // finish appends the exists flag and the closing ")" to complete the string.
        return CollectionHelper.finish(stringBuilder, this.exists, ")");
    }
}
