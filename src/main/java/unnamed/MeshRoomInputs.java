package unnamed;

/**
 * Immutable value of four inputs: the mesh radio channel's row in the chat list (ChatScreenHelpers.buildConversationList).
 * plane is the LoRa board's link state; it is compared by reference and must be non-null for
 * hashCode. Either channel may be null.
 */
public final class MeshRoomInputs {

    public final boolean enabled;

    public final ConnectionState plane;

    public final String liveChannel;

    public final String newestChannel;

    public MeshRoomInputs(boolean enabled, ConnectionState plane, String liveChannel, String newestChannel) {
        this.enabled = enabled;
        this.plane = plane;
        this.liveChannel = liveChannel;
        this.newestChannel = newestChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshRoomInputs)) {
            return false;
        }
        MeshRoomInputs other = (MeshRoomInputs) obj;
        if (this.enabled != other.enabled || this.plane != other.plane || !Equality.areEqual(this.liveChannel, other.liveChannel) || !Equality.areEqual(this.newestChannel, other.newestChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds enabled, plane, liveChannel and newestChannel in that order, with null
        // channels adding 0, matching the fields used by equals.
        int iHashCode = (this.plane.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31;
        String str = this.liveChannel;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.newestChannel;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeshRoomInputs(enabled=");
        sb.append(this.enabled);
        sb.append(", plane=");
        sb.append(this.plane);
        sb.append(", liveChannel=");
        return BitHasher.finishToString(sb, this.liveChannel, ", newestChannel=", this.newestChannel, ")");
    }
}
