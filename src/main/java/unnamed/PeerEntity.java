/*
 * Holds one peer row as an immutable value with twenty fields, of which nodeId, name and status
 * must be non-null. The shorter constructors chain into the full one, and the one-argument form
 * also supplies a non-null name and status. copy builds a changed instance, choosing each field
 * from either the source or the arguments by a bit mask. equals, hashCode and toString cover only
 * the first seventeen fields, so two entities that differ only in lastSeenAt, advertisedAvatar or
 * advertisedKnown compare equal and print the same.
 */
package unnamed;

import java.util.Objects;

public final class PeerEntity {
    public final String nodeId;
    public final String name;
    public final String status;
    public final String avatarHash;
    public final String pubKey;
    public final boolean verified;
    public final String deviceTag;
    /**
     * Boxed numeric fields such as this one may be null, unlike the primitive updatedAt and
     * lastSeenAt.
     */
    public final Integer protoVersion;
    public final Long capabilities;
    public final long updatedAt;
    public final Integer prekeyId;
    public final String prekeyPub;
    public final String prekeySig;
    public final Long prekeyProfileAt;
    public final boolean openToChat;
    public final Long loraNode;
    public final String loraKey;
    public final long lastSeenAt;
    public final String advertisedAvatar;
    public final boolean advertisedKnown;

    /**
     * Passes a non-null name and status so the null checks pass, and null, zero or false for every
     * other field.
     */
    public PeerEntity(String nodeId) {
        this(nodeId, "", "", null, null, false, null, null, null, 0L, null, null, null, null, false, null, null);
    }

    /**
     * Sets lastSeenAt to 0, advertisedAvatar to null and advertisedKnown to false.
     */
    public PeerEntity(String nodeId, String name, String status, String avatarHash, String pubKey, boolean verified, String deviceTag, Integer protoVersion, Long capabilities, long updatedAt, Integer prekeyId, String prekeyPub, String prekeySig, Long prekeyProfileAt, boolean openToChat, Long loraNode, String loraKey) {
        this(nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt, prekeyId, prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode, loraKey, 0L, null, false);
    }

    /** The full peers row: the schema's last three columns are when the peer was last seen and the avatar it advertises. */
    public PeerEntity(String nodeId, String name, String status, String avatarHash, String pubKey, boolean verified, String deviceTag, Integer protoVersion, Long capabilities, long updatedAt, Integer prekeyId, String prekeyPub, String prekeySig, Long prekeyProfileAt, boolean openToChat, Long loraNode, String loraKey, long lastSeenAt, String advertisedAvatar, boolean advertisedKnown) {
        // A null nodeId, name or status throws NullPointerException; the other reference fields
        // accept null.
        Objects.requireNonNull(nodeId);
        Objects.requireNonNull(name);
        Objects.requireNonNull(status);
        this.nodeId = nodeId;
        this.name = name;
        this.status = status;
        this.avatarHash = avatarHash;
        this.pubKey = pubKey;
        this.verified = verified;
        this.deviceTag = deviceTag;
        this.protoVersion = protoVersion;
        this.capabilities = capabilities;
        this.updatedAt = updatedAt;
        this.prekeyId = prekeyId;
        this.prekeyPub = prekeyPub;
        this.prekeySig = prekeySig;
        this.prekeyProfileAt = prekeyProfileAt;
        this.openToChat = openToChat;
        this.loraNode = loraNode;
        this.loraKey = loraKey;
        this.lastSeenAt = lastSeenAt;
        this.advertisedAvatar = advertisedAvatar;
        this.advertisedKnown = advertisedKnown;
    }

    // Copies the entity; a set bit in the mask keeps the original value for that field. The node id is always kept.
    public static PeerEntity copy(PeerEntity peerEntity, String name, String status, String avatarHash, String pubKey, boolean verified, String deviceTag, Integer protoVersion, Long capabilities, long updatedAt, Integer prekeyId, String prekeyPub, String prekeySig, Long prekeyProfileAt, boolean openToChat, Long loraNode, String loraKey, int mask) {
        String newNodeId = peerEntity.nodeId;
        // Bits run in parameter order, from 2 for name to 65536 for loraKey, and bit 1 has no
        // effect. Example: mask 6 keeps the original name and status and takes every other field
        // from the arguments. Mask 131070, which sets every bit from 2 to 65536, rebuilds a copy
        // with the same values.
        String newName = (mask & 2) != 0 ? peerEntity.name : name;
        String newStatus = (mask & 4) != 0 ? peerEntity.status : status;
        String newAvatarHash = (mask & 8) != 0 ? peerEntity.avatarHash : avatarHash;
        String newPubKey = (mask & 16) != 0 ? peerEntity.pubKey : pubKey;
        boolean newVerified = (mask & 32) != 0 ? peerEntity.verified : verified;
        String newDeviceTag = (mask & 64) != 0 ? peerEntity.deviceTag : deviceTag;
        Integer newProtoVersion = (mask & 128) != 0 ? peerEntity.protoVersion : protoVersion;
        Long newCapabilities = (mask & 256) != 0 ? peerEntity.capabilities : capabilities;
        long newUpdatedAt = (mask & 512) != 0 ? peerEntity.updatedAt : updatedAt;
        Integer newPrekeyId = (mask & 1024) != 0 ? peerEntity.prekeyId : prekeyId;
        String newPrekeyPub = (mask & 2048) != 0 ? peerEntity.prekeyPub : prekeyPub;
        String newPrekeySig = (mask & 4096) != 0 ? peerEntity.prekeySig : prekeySig;
        Long newPrekeyProfileAt = (mask & 8192) != 0 ? peerEntity.prekeyProfileAt : prekeyProfileAt;
        boolean newOpenToChat = (mask & 16384) != 0 ? peerEntity.openToChat : openToChat;
        Long newLoraNode = (mask & 32768) != 0 ? peerEntity.loraNode : loraNode;
        String newLoraKey = (mask & 65536) != 0 ? peerEntity.loraKey : loraKey;
        // A null name or status taken from the arguments throws here; nodeId always comes from the
        // source.
        Objects.requireNonNull(newNodeId);
        Objects.requireNonNull(newName);
        Objects.requireNonNull(newStatus);
        // lastSeenAt, advertisedAvatar and advertisedKnown are always carried over from the
        // source, because no argument or mask bit covers them.
        return new PeerEntity(newNodeId, newName, newStatus, newAvatarHash, newPubKey, newVerified, newDeviceTag, newProtoVersion, newCapabilities, newUpdatedAt, newPrekeyId, newPrekeyPub, newPrekeySig, newPrekeyProfileAt, newOpenToChat, newLoraNode, newLoraKey, peerEntity.lastSeenAt, peerEntity.advertisedAvatar, peerEntity.advertisedKnown);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits, and any object that is not a PeerEntity, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerEntity)) {
            return false;
        }
        PeerEntity peerEntity = (PeerEntity) obj;
        // Compares the seventeen fields in declaration order, reference fields through
        // Equality.areEqual and primitives with ==, and stops at the first difference.
        return Equality.areEqual(this.nodeId, peerEntity.nodeId) && Equality.areEqual(this.name, peerEntity.name) && Equality.areEqual(this.status, peerEntity.status) && Equality.areEqual(this.avatarHash, peerEntity.avatarHash) && Equality.areEqual(this.pubKey, peerEntity.pubKey) && this.verified == peerEntity.verified && Equality.areEqual(this.deviceTag, peerEntity.deviceTag) && Equality.areEqual(this.protoVersion, peerEntity.protoVersion) && Equality.areEqual(this.capabilities, peerEntity.capabilities) && this.updatedAt == peerEntity.updatedAt && Equality.areEqual(this.prekeyId, peerEntity.prekeyId) && Equality.areEqual(this.prekeyPub, peerEntity.prekeyPub) && Equality.areEqual(this.prekeySig, peerEntity.prekeySig) && Equality.areEqual(this.prekeyProfileAt, peerEntity.prekeyProfileAt) && this.openToChat == peerEntity.openToChat && Equality.areEqual(this.loraNode, peerEntity.loraNode) && Equality.areEqual(this.loraKey, peerEntity.loraKey);
    }

    @Override
    public final int hashCode() {
        // Starts from nodeId, which the constructor guarantees is non-null, then folds in name and
        // status through StringHash.mix.
        int hashCode = StringHash.mix(this.status, StringHash.mix(this.name, this.nodeId.hashCode() * 31, 31), 31);
        int i = 0;
        String avatarHash = this.avatarHash;
        // Each further field is added, with null counting as 0, and the sum is multiplied by 31
        // before the next field. Booleans and updatedAt go through their mix helpers instead.
        int hashCode2 = (hashCode + (avatarHash == null ? 0 : avatarHash.hashCode())) * 31;
        String pubKey = this.pubKey;
        int verifiedHash = BooleanHash.mix((hashCode2 + (pubKey == null ? 0 : pubKey.hashCode())) * 31, 31, this.verified);
        String deviceTag = this.deviceTag;
        int hashCode4 = (verifiedHash + (deviceTag == null ? 0 : deviceTag.hashCode())) * 31;
        Integer protoVersion = this.protoVersion;
        int hashCode5 = (hashCode4 + (protoVersion == null ? 0 : protoVersion.hashCode())) * 31;
        Long capabilities = this.capabilities;
        int updatedAtHash = LongHash.mix(this.updatedAt, (hashCode5 + (capabilities == null ? 0 : capabilities.hashCode())) * 31, 31);
        Integer prekeyId = this.prekeyId;
        int hashCode6 = (updatedAtHash + (prekeyId == null ? 0 : prekeyId.hashCode())) * 31;
        String prekeyPub = this.prekeyPub;
        int hashCode7 = (hashCode6 + (prekeyPub == null ? 0 : prekeyPub.hashCode())) * 31;
        String prekeySig = this.prekeySig;
        int hashCode8 = (hashCode7 + (prekeySig == null ? 0 : prekeySig.hashCode())) * 31;
        Long prekeyProfileAt = this.prekeyProfileAt;
        int openToChatHash = BooleanHash.mix((hashCode8 + (prekeyProfileAt == null ? 0 : prekeyProfileAt.hashCode())) * 31, 31, this.openToChat);
        Long loraNode = this.loraNode;
        int hashCode9 = (openToChatHash + (loraNode == null ? 0 : loraNode.hashCode())) * 31;
        String loraKey = this.loraKey;
        // loraKey comes last, so its hash is added without a final multiply.
        if (loraKey != null) {
            i = loraKey.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        // Prints the same seventeen fields as equals, in declaration order; the last three fields
        // are not shown.
        return "PeerEntity(nodeId=" + this.nodeId + ", name=" + this.name + ", status=" + this.status + ", avatarHash=" + this.avatarHash + ", pubKey=" + this.pubKey + ", verified=" + this.verified + ", deviceTag=" + this.deviceTag + ", protoVersion=" + this.protoVersion + ", capabilities=" + this.capabilities + ", updatedAt=" + this.updatedAt + ", prekeyId=" + this.prekeyId + ", prekeyPub=" + this.prekeyPub + ", prekeySig=" + this.prekeySig + ", prekeyProfileAt=" + this.prekeyProfileAt + ", openToChat=" + this.openToChat + ", loraNode=" + this.loraNode + ", loraKey=" + this.loraKey + ')';
    }
}
