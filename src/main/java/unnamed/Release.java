/*
 * Immutable DeviceEvent value holding an address, a node id, an optional device object, a try
 * count, an endedAgoMs duration and a token. equals compares all six fields, hashCode folds them
 * in order with multiplier 31, and toString lists them. Only nodeId is null-checked on
 * construction, so a null address makes equals and hashCode throw.
 */
package unnamed;

public final class Release implements DeviceEvent {
    public final String address;
    public final String nodeId;
    public final Object device;
    public final int tries;
    public final long endedAgoMs;
    public final long token;

    /**
     * A null nodeId fails at once with NullPointerException.
     */
    public Release(String address, String nodeId, Object device, int tries, long endedAgoMs, long token) {
        nodeId.getClass();
        this.address = address;
        this.nodeId = nodeId;
        this.device = device;
        this.tries = tries;
        this.endedAgoMs = endedAgoMs;
        this.token = token;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Object getDevice() {
        return this.device;
    }

    public final String getNodeId() {
        return this.nodeId;
    }

    public final long getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Release) {
            Release release = (Release) obj;
            if (this.address.equals(release.address) && Equality.areEqual(this.nodeId, release.nodeId) && Equality.areEqual(this.device, release.device) && this.tries == release.tries && this.endedAgoMs == release.endedAgoMs && this.token == release.token) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Before each new field is folded in, the running hash is multiplied by 31. A null device
        // adds 0, and the token hash is added last with no further multiply.
        int hashString = Utils.hashString(this.address.hashCode() * 31, this.nodeId, 31);
        Object device = this.device;
        int withDevice = (hashString + (device == null ? 0 : device.hashCode())) * 31;
        int withTries = Utils.hashCombine3(this.tries, withDevice, 31);
        int withEnded = Hashing.hashLong(this.endedAgoMs, withTries, 31);
        return Long.hashCode(this.token) + withEnded;
    }

    @Override
    public final String toString() {
        return Hashing.appendLongAndClose(Strings.startBuilder("Release(address=", this.address, ", nodeId=", this.nodeId, ", device=").append(this.device).append(", tries=").append(this.tries)
                .append(", endedAgoMs=").append(this.endedAgoMs), ", token=", this.token, ")");
    }
}
