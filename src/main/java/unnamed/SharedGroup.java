/*
 * Immutable group description made of an id, a title, an optional photo hash and a list of faces,
 * with equality, hashing and text form over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedGroup {
    public final String groupId;
    public final String title;
    public final String photoHash;
    public final ArrayList faces;

    public SharedGroup(String groupId, String title, String photoHash, ArrayList faces) {
        // Only groupId and faces are null-checked here; photoHash is treated as optional
        // throughout.
        groupId.getClass();
        faces.getClass();
        this.groupId = groupId;
        this.title = title;
        this.photoHash = photoHash;
        this.faces = faces;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SharedGroup) {
                SharedGroup sharedGroup = (SharedGroup) other;
                // faces is compared with ArrayList.equals, so the same elements must appear in the
                // same order.
                if (Equality.areEqual(this.groupId, sharedGroup.groupId) && this.title.equals(sharedGroup.title) && Equality.areEqual(this.photoHash, sharedGroup.photoHash) && this.faces.equals(sharedGroup.faces)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.groupId.hashCode();
        result = Utils.hashString(result * 31, this.title, 31);
        String photoHash = this.photoHash;
        // A null photoHash contributes 0. The sum is then multiplied by 31 and the hash of the
        // faces list is added.
        int photoHashCode = photoHash != null ? photoHash.hashCode() : 0;
        return ((result + photoHashCode) * 31) + this.faces.hashCode();
    }

    @Override
    public String toString() {
        return Strings.startBuilder("SharedGroup(groupId=", this.groupId, ", title=", this.title, ", photoHash=") + this.photoHash + ", faces=" + this.faces + ")";
    }
}
