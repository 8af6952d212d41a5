/*
 * Holds an immutable snapshot of seventeen status values with value-based equals, hashCode and
 * toString. The constructor takes every value plus a defaults bitmask and swaps in a default for
 * each flagged argument before storing it, so callers can leave arguments out by setting bits.
 * After construction only state and role are guaranteed non-null; every other object field may be
 * null.
 */
package unnamed;

public final class LoraStatus {
    public final ConnectionState2 state;
    public final String boardAddress;
    public final NodeNumber boardNodeNum;
    public final Float lastSnr;
    public final Integer lastRssi;
    public final Integer queueFree;
    public final int heard;
    public final int boardsHeard;
    public final BoardBattery battery;
    public final BoardAir boardAir;
    public final Airtime airtime;
    public final PeerRole role;
    public final int pocketLinks;
    public final int gatewaysHeard;
    public final int pocketSightings;
    public final int internetCovered;
    public final int queued;

    /**
     * Bits of defaults map as follows: 1 state, 4 boardAddress, 8 boardNodeNum, 16 lastSnr, 32
     * lastRssi, 64 queueFree, 128 heard, 256 boardsHeard, 512 battery, 1024 boardAir, 2048 airtime
     * and 4096 role. Bits 8192 through 131072 cover pocketLinks, gatewaysHeard, pocketSightings,
     * internetCovered and queued. For example, defaults = 129 (1 + 128) keeps every argument
     * except state, which becomes DefaultConnectionState.INSTANCE, and heard, which becomes 0.
     */
    public LoraStatus(ConnectionState2 state, String boardAddress, NodeNumber boardNodeNum, Float lastSnr, Integer lastRssi, Integer queueFree, int heard, int boardsHeard, BoardBattery battery, BoardAir boardAir, Airtime airtime, PeerRole role, int pocketLinks, int gatewaysHeard, int pocketSightings, int internetCovered, int queued, int defaults) {
        // each set bit of defaults replaces the matching argument with its default value
        ConnectionState2 resolvedState = (defaults & 1) != 0 ? DefaultConnectionState.INSTANCE : state;
        // airtime and boardAir start as null and are copied from the arguments only when bits 2048
        // and 1024 are clear, so their default is null.
        Airtime resolvedAirtime = null;
        BoardAir resolvedAir = null;
        if ((defaults & 2048) == 0) {
            resolvedAirtime = airtime;
        }
        // Under bit 4096, role defaults to PeerRole.ACTIVE; besides state, this is the only
        // default that is not null or 0.
        PeerRole resolvedRole = (defaults & 4096) != 0 ? PeerRole.ACTIVE : role;
        // These getClass calls throw NullPointerException when state or role is still null after
        // defaulting. That is why equals and hashCode call methods on these two fields without
        // null checks.
        resolvedState.getClass();
        resolvedRole.getClass();
        // Flagged object fields default to null, and flagged counters default to 0.
        String resolvedAddress = (defaults & 4) != 0 ? null : boardAddress;
        NodeNumber resolvedNodeNum = (defaults & 8) != 0 ? null : boardNodeNum;
        Float resolvedSnr = (defaults & 16) != 0 ? null : lastSnr;
        Integer resolvedRssi = (defaults & 32) != 0 ? null : lastRssi;
        Integer resolvedQueueFree = (defaults & 64) != 0 ? null : queueFree;
        int resolvedHeard = (defaults & 128) != 0 ? 0 : heard;
        int resolvedBoardsHeard = (defaults & 256) != 0 ? 0 : boardsHeard;
        BoardBattery resolvedBattery = (defaults & 512) != 0 ? null : battery;
        if ((defaults & 1024) == 0) {
            resolvedAir = boardAir;
        }
        int resolvedPocketLinks = (defaults & 8192) != 0 ? 0 : pocketLinks;
        int resolvedGatewaysHeard = (defaults & 16384) != 0 ? 0 : gatewaysHeard;
        int resolvedPocketSightings = (defaults & 32768) != 0 ? 0 : pocketSightings;
        int resolvedInternetCovered = (defaults & 65536) != 0 ? 0 : internetCovered;
        int resolvedQueued = (defaults & 131072) != 0 ? 0 : queued;
        this.state = resolvedState;
        this.boardAddress = resolvedAddress;
        this.boardNodeNum = resolvedNodeNum;
        this.lastSnr = resolvedSnr;
        this.lastRssi = resolvedRssi;
        this.queueFree = resolvedQueueFree;
        this.heard = resolvedHeard;
        this.boardsHeard = resolvedBoardsHeard;
        this.battery = resolvedBattery;
        this.boardAir = resolvedAir;
        this.airtime = resolvedAirtime;
        this.role = resolvedRole;
        this.pocketLinks = resolvedPocketLinks;
        this.gatewaysHeard = resolvedGatewaysHeard;
        this.pocketSightings = resolvedPocketSightings;
        this.internetCovered = resolvedInternetCovered;
        this.queued = resolvedQueued;
    }

    /**
     * All seventeen fields must match. state is compared with equals, role with ==, the nullable
     * fields through Objects2.areEqual and the ints directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoraStatus) {
            LoraStatus status = (LoraStatus) other;
            if (this.state.equals(status.state) && Objects2.areEqual(this.boardAddress, status.boardAddress) && Objects2.areEqual(this.boardNodeNum, status.boardNodeNum) && Objects2.areEqual(this.lastSnr, status.lastSnr) && Objects2.areEqual(this.lastRssi, status.lastRssi) && Objects2.areEqual(this.queueFree, status.queueFree) && this.heard == status.heard && this.boardsHeard == status.boardsHeard && Objects2.areEqual(this.battery, status.battery) && Objects2.areEqual(this.boardAir, status.boardAir) && Objects2.areEqual(this.airtime, status.airtime) && this.role == status.role && this.pocketLinks == status.pocketLinks && this.gatewaysHeard == status.gatewaysHeard && this.pocketSightings == status.pocketSightings && this.internetCovered == status.internetCovered && this.queued == status.queued) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from state times 961 (31 squared) is the same as folding in one extra
        // always-zero slot between state and boardAddress, which matches the boardName=null that
        // toString prints.
        int hashCode = this.state.hashCode() * 961;
        String address = this.boardAddress;
        int hashCode2 = (hashCode + (address == null ? 0 : address.hashCode())) * 31;
        NodeNumber nodeNum = this.boardNodeNum;
        // The node number contributes its num int rather than NodeNumber.hashCode.
        int hashCode3 = (hashCode2 + (nodeNum == null ? 0 : Integer.hashCode(nodeNum.num))) * 31;
        Float snr = this.lastSnr;
        int hashCode4 = (hashCode3 + (snr == null ? 0 : snr.hashCode())) * 31;
        Integer rssi = this.lastRssi;
        int hashCode5 = (hashCode4 + (rssi == null ? 0 : rssi.hashCode())) * 31;
        Integer free = this.queueFree;
        // heard and boardsHeard are folded in through StringFormat.combineInt with multiplier 31,
        // in the same order that equals checks them.
        int combineInt = StringFormat.combineInt(this.boardsHeard, StringFormat.combineInt(this.heard, (hashCode5 + (free == null ? 0 : free.hashCode())) * 31, 31), 31);
        BoardBattery battery = this.battery;
        int hashCode6 = (combineInt + (battery == null ? 0 : battery.hashCode())) * 31;
        BoardAir air = this.boardAir;
        int hashCode7 = (hashCode6 + (air == null ? 0 : air.hashCode())) * 31;
        Airtime airtime = this.airtime;
        // queued is added last without a further multiply by 31. Any change to the field list must
        // keep this chain aligned with equals.
        return Integer.hashCode(this.queued) + StringFormat.combineInt(this.internetCovered, StringFormat.combineInt(this.pocketSightings, StringFormat.combineInt(this.gatewaysHeard, StringFormat.combineInt(this.pocketLinks, (this.role.hashCode() + (hashCode7 + (airtime == null ? 0 : airtime.hashCode())) * 31) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LoraStatus(state=");
        stringBuilder.append(this.state);
        // boardName has no backing field and is always printed as null.
        stringBuilder.append(", boardName=null, boardAddress=");
        stringBuilder.append(this.boardAddress);
        stringBuilder.append(", boardNodeNum=");
        stringBuilder.append(this.boardNodeNum);
        stringBuilder.append(", lastSnr=");
        stringBuilder.append(this.lastSnr);
        stringBuilder.append(", lastRssi=");
        stringBuilder.append(this.lastRssi);
        stringBuilder.append(", queueFree=");
        stringBuilder.append(this.queueFree);
        stringBuilder.append(", heard=");
        stringBuilder.append(this.heard);
        stringBuilder.append(", boardsHeard=");
        stringBuilder.append(this.boardsHeard);
        stringBuilder.append(", battery=");
        stringBuilder.append(this.battery);
        stringBuilder.append(", boardAir=");
        stringBuilder.append(this.boardAir);
        stringBuilder.append(", airtime=");
        stringBuilder.append(this.airtime);
        stringBuilder.append(", role=");
        stringBuilder.append(this.role);
        stringBuilder.append(", pocketLinks=");
        stringBuilder.append(this.pocketLinks);
        stringBuilder.append(", gatewaysHeard=");
        stringBuilder.append(this.gatewaysHeard);
        stringBuilder.append(", pocketSightings=");
        stringBuilder.append(this.pocketSightings);
        stringBuilder.append(", internetCovered=");
        stringBuilder.append(this.internetCovered);
        stringBuilder.append(", queued=");
        return StringFormat.appendValue(stringBuilder, this.queued, ")");
    }
}
