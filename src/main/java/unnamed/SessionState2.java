/*
 * Immutable record of one peer session: root and previous root with its expiry, initial ephemeral
 * keys, the peer's base key and epoch, and the current sending epoch with its chain key, counter
 * and export, plus timing fields. Changes are made by building a new instance through
 * copyWith$default, whose bitmask says which fields keep their current value. equals compares
 * every field, hashCode folds every field in a fixed order with a multiplier of 31, and toString
 * prints the public keys in full while showing root, prevRoot, sendChainKey and sendEpochExport
 * only as "<redacted>" or null.
 */
package unnamed;

import java.util.Arrays;

public final class SessionState2 {
    public final byte[] initEphPub;
    public final int initPkid;
    public final byte[] peerInitEphPub;
    public final byte[] peerBasePub;
    public final int peerBaseEpoch;
    public final int sendEpoch;
    public final byte[] sendEpochPub;
    public final byte[] sendChainKey;
    public final int sendCount;
    public final long sendEpochStartedAt;
    public final int sendEpochBaseEpoch;
    public final byte[] sendEpochExport;
    public final int highestPeAcked;
    public final long lastResetSentAt;
    public final String peerId;
    public final boolean confirmed;
    public final boolean weAreInitiator;
    public final byte[] root;
    public final byte[] prevRoot;
    public final boolean prevRootWeAreInitiator;
    public final long prevRootExpiresAt;
    public final Long prevRootOwnInitAt;
    public final long establishedAt;

    /**
     * Arrays are stored as passed, not copied, so a caller who changes one afterwards changes this
     * state too; prevRootOwnInitAt is a nullable Long.
     */
    public SessionState2(String str, boolean z, boolean z2, byte[] bArr, byte[] bArr2, boolean z3, long j, Long l, long j2, byte[] bArr3, int i, byte[] bArr4, byte[] bArr5, int i2, int i3, byte[] bArr6, byte[] bArr7, int i4, long j3, int i5, byte[] bArr8, int i6, long j4) {
        this.peerId = str;
        this.confirmed = z;
        this.weAreInitiator = z2;
        this.root = bArr;
        this.prevRoot = bArr2;
        this.prevRootWeAreInitiator = z3;
        this.prevRootExpiresAt = j;
        this.prevRootOwnInitAt = l;
        this.establishedAt = j2;
        this.initEphPub = bArr3;
        this.initPkid = i;
        this.peerInitEphPub = bArr4;
        this.peerBasePub = bArr5;
        this.peerBaseEpoch = i2;
        this.sendEpoch = i3;
        this.sendEpochPub = bArr6;
        this.sendChainKey = bArr7;
        this.sendCount = i4;
        this.sendEpochStartedAt = j3;
        this.sendEpochBaseEpoch = i5;
        this.sendEpochExport = bArr8;
        this.highestPeAcked = i6;
        this.lastResetSentAt = j4;
    }

    // A set bit in the mask keeps the current value; otherwise the argument is used
    public static SessionState2 copyWith$default(SessionState2 sessionState2, boolean z, byte[] bArr, byte[] bArr2, boolean z3, long j, Long l, long j2, byte[] bArr4, byte[] bArr5, int i2, int i3, byte[] bArr6, byte[] bArr7, int i4, long j3, int i5, byte[] bArr8, int i6, long j4, int i7) {
        // peerId has no mask bit and is always carried over, so a copy always belongs to the same
        // peer.
        String str2 = sessionState2.peerId;
        // There is no argument for confirmed: without bit 2 the copy is marked confirmed, so this
        // method can set it but never clear it.
        boolean z4 = (i7 & 2) != 0 ? sessionState2.confirmed : true;
        // The first boolean argument feeds weAreInitiator under bit 4; no field checks bit 1, so
        // it has no effect.
        boolean z5 = (i7 & 4) != 0 ? sessionState2.weAreInitiator : z;
        byte[] bArr9 = (i7 & 8) != 0 ? sessionState2.root : bArr;
        byte[] bArr10 = (i7 & 16) != 0 ? sessionState2.prevRoot : bArr2;
        boolean z6 = (i7 & 32) != 0 ? sessionState2.prevRootWeAreInitiator : z3;
        long j6 = (i7 & 64) != 0 ? sessionState2.prevRootExpiresAt : j;
        Long l2 = (i7 & 128) != 0 ? sessionState2.prevRootOwnInitAt : l;
        long j7 = (i7 & 256) != 0 ? sessionState2.establishedAt : j2;
        // Without bit 512 initEphPub becomes null; no argument supplies a new value for it.
        byte[] bArr11 = (i7 & 512) != 0 ? sessionState2.initEphPub : null;
        // initPkid is copied unconditionally, so bit 1024 has no effect.
        int i10 = sessionState2.initPkid;
        // After root and prevRoot, the array parameters map in order to peerInitEphPub,
        // peerBasePub, sendEpochPub, sendChainKey and sendEpochExport.
        byte[] bArr12 = (i7 & 2048) != 0 ? sessionState2.peerInitEphPub : bArr4;
        byte[] bArr13 = (i7 & 4096) != 0 ? sessionState2.peerBasePub : bArr5;
        int i11 = (i7 & 8192) != 0 ? sessionState2.peerBaseEpoch : i2;
        int i12 = (i7 & 16384) != 0 ? sessionState2.sendEpoch : i3;
        byte[] bArr14 = (i7 & 32768) != 0 ? sessionState2.sendEpochPub : bArr6;
        byte[] bArr15 = (i7 & 65536) != 0 ? sessionState2.sendChainKey : bArr7;
        int i13 = (i7 & 131072) != 0 ? sessionState2.sendCount : i4;
        long j8 = (i7 & 262144) != 0 ? sessionState2.sendEpochStartedAt : j3;
        int i14 = (i7 & 524288) != 0 ? sessionState2.sendEpochBaseEpoch : i5;
        byte[] bArr16 = (i7 & 1048576) != 0 ? sessionState2.sendEpochExport : bArr8;
        int i15 = (i7 & 2097152) != 0 ? sessionState2.highestPeAcked : i6;
        long j9 = (i7 & 4194304) != 0 ? sessionState2.lastResetSentAt : j4;
        // With every bit from 2 through 4194304 set except 16, the copy matches the original
        // except that prevRoot comes from bArr2; with a mask of 0, confirmed becomes true,
        // initEphPub null, and every other field except peerId and initPkid comes from the
        // arguments.
        return new SessionState2(str2, z4, z5, bArr9, bArr10, z6, j6, l2, j7, bArr11, i10, bArr12, bArr13, i11, i12, bArr14, bArr15, i13, j8, i14, bArr16, i15, j9);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionState2) {
                SessionState2 sessionState2 = (SessionState2) obj;
                if (Equality.areEqual(this.peerId, sessionState2.peerId) && this.confirmed == sessionState2.confirmed && this.weAreInitiator == sessionState2.weAreInitiator && Equality.areEqual(this.root, sessionState2.root) && Equality.areEqual(this.prevRoot, sessionState2.prevRoot) && this.prevRootWeAreInitiator == sessionState2.prevRootWeAreInitiator) {
                    boolean z = this.prevRootExpiresAt == sessionState2.prevRootExpiresAt;
                    if (z && Equality.areEqual(this.prevRootOwnInitAt, sessionState2.prevRootOwnInitAt)) {
                        boolean z2 = this.establishedAt == sessionState2.establishedAt;
                        if (z2 && Equality.areEqual(this.initEphPub, sessionState2.initEphPub)) {
                            boolean z3 = this.initPkid == sessionState2.initPkid;
                            if (z3 && Equality.areEqual(this.peerInitEphPub, sessionState2.peerInitEphPub) && Equality.areEqual(this.peerBasePub, sessionState2.peerBasePub)) {
                                boolean z4 = this.peerBaseEpoch == sessionState2.peerBaseEpoch;
                                if (z4) {
                                    boolean z5 = this.sendEpoch == sessionState2.sendEpoch;
                                    if (z5 && Equality.areEqual(this.sendEpochPub, sessionState2.sendEpochPub) && Equality.areEqual(this.sendChainKey, sessionState2.sendChainKey)) {
                                        boolean z6 = this.sendCount == sessionState2.sendCount;
                                        if (z6 && this.sendEpochStartedAt == sessionState2.sendEpochStartedAt) {
                                            boolean z7 = this.sendEpochBaseEpoch == sessionState2.sendEpochBaseEpoch;
                                            if (z7 && Equality.areEqual(this.sendEpochExport, sessionState2.sendEpochExport)) {
                                                boolean z8 = this.highestPeAcked == sessionState2.highestPeAcked;
                                                if (z8 && this.lastResetSentAt == sessionState2.lastResetSentAt) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // peerId is dereferenced directly, so a null peerId makes hashCode throw
        // NullPointerException.
        int a2 = BitHasher.mix(BitHasher.mix(this.peerId.hashCode() * 31, 31, this.confirmed), 31, this.weAreInitiator);
        int g = Hashing.mixArray(this.root, a2, 31);
        byte[] bArr = this.prevRoot;
        int i = 0;
        int a3 = BitHasher.mix((g + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31, 31, this.prevRootWeAreInitiator);
        int e = Hashing.mixLong(this.prevRootExpiresAt, a3, 31);
        Long l = this.prevRootOwnInitAt;
        int e2 = Hashing.mixLong(this.establishedAt, (e + (l == null ? 0 : l.hashCode())) * 31, 31);
        byte[] bArr2 = this.initEphPub;
        int hashCombine3 = Utils.hashCombine3(this.initPkid, (e2 + (bArr2 == null ? 0 : Arrays.hashCode(bArr2))) * 31, 31);
        byte[] bArr3 = this.peerInitEphPub;
        int hashCode = (hashCombine3 + (bArr3 == null ? 0 : Arrays.hashCode(bArr3))) * 31;
        byte[] bArr4 = this.peerBasePub;
        int hashCombine32 = Utils.hashCombine3(this.peerBaseEpoch, (hashCode + (bArr4 == null ? 0 : Arrays.hashCode(bArr4))) * 31, 31);
        int hashCombine33 = Utils.hashCombine3(this.sendEpoch, hashCombine32, 31);
        byte[] bArr5 = this.sendEpochPub;
        int hashCode2 = (hashCombine33 + (bArr5 == null ? 0 : Arrays.hashCode(bArr5))) * 31;
        byte[] bArr7 = this.sendChainKey;
        int hashCombine34 = Utils.hashCombine3(this.sendCount, (hashCode2 + (bArr7 == null ? 0 : Arrays.hashCode(bArr7))) * 31, 31);
        int e3 = Hashing.mixLong(this.sendEpochStartedAt, hashCombine34, 31);
        int hashCombine35 = Utils.hashCombine3(this.sendEpochBaseEpoch, e3, 31);
        byte[] bArr6 = this.sendEpochExport;
        if (bArr6 != null) {
            i = Arrays.hashCode(bArr6);
        }
        // lastResetSentAt is added last, without a further multiply by 31.
        return Long.hashCode(this.lastResetSentAt) + Utils.hashCombine3(this.highestPeAcked, (hashCombine35 + i) * 31, 31);
    }

    @Override
    public final String toString() {
        // root prints as "<redacted>" even when it is null, unlike prevRoot, sendChainKey and
        // sendEpochExport, which print null when absent.
        String arrays = "<redacted>";
        String arrays2 = this.prevRoot == null ? null : "<redacted>";
        // The ephemeral and base public keys are printed as byte lists through Arrays.toString,
        // which gives "null" for a null array.
        String arrays3 = Arrays.toString(this.initEphPub);
        String arrays4 = Arrays.toString(this.peerInitEphPub);
        String arrays5 = Arrays.toString(this.peerBasePub);
        String arrays6 = Arrays.toString(this.sendEpochPub);
        String arrays7 = this.sendChainKey == null ? null : "<redacted>";
        String arrays8 = this.sendEpochExport == null ? null : "<redacted>";
        StringBuilder f = BitHasher.startBuilder("SessionState(peerId=", this.peerId, ", confirmed=", ", weAreInitiator=", this.confirmed);
        f.append(this.weAreInitiator);
        f.append(", root=");
        f.append(arrays);
        f.append(", prevRoot=");
        Hashing.appendWithFlag(f, arrays2, ", prevRootWeAreInitiator=", this.prevRootWeAreInitiator, ", prevRootExpiresAt=");
        f.append(this.prevRootExpiresAt);
        f.append(", prevRootOwnInitAt=");
        f.append(this.prevRootOwnInitAt);
        Utils.appendWithLong(f, ", establishedAt=", this.establishedAt, ", initEphPub=");
        f.append(arrays3);
        f.append(", initPkid=");
        f.append(this.initPkid);
        f.append(", peerInitEphPub=");
        Utils.appendFour(f, arrays4, ", peerBasePub=", arrays5, ", peerBaseEpoch=");
        Strings.appendIntsWithLabels(f, this.peerBaseEpoch, ", sendEpoch=", this.sendEpoch, ", sendEpochPub=");
        Utils.appendFour(f, arrays6, ", sendChainKey=", arrays7, ", sendCount=");
        Hashing.appendIntThenLong(f, this.sendCount, ", sendEpochStartedAt=", this.sendEpochStartedAt);
        f.append(", sendEpochBaseEpoch=");
        f.append(this.sendEpochBaseEpoch);
        f.append(", sendEpochExport=");
        f.append(arrays8);
        f.append(", highestPeAcked=");
        f.append(this.highestPeAcked);
        f.append(", lastResetSentAt=");
        return Utils.finishWithLong(this.lastResetSentAt, ")", f);
    }

    /**
     * Short form for a fresh session: prevRoot and prevRootOwnInitAt are null,
     * prevRootWeAreInitiator is false, prevRootExpiresAt is 0, and every send, ack and reset field
     * is zero or null. Bits 512, 1024, 2048 and 4096 of i2 replace bArr2, i, bArr3 and bArr4 with
     * null, 0, null and null; i2 = 1536 keeps only bArr3 and bArr4 as given.
     */
    public SessionState2(String str, boolean z, boolean z2, byte[] bArr, long j, byte[] bArr2, int i, byte[] bArr3, byte[] bArr4, int i2) {
        this(str, z, z2, bArr, (byte[]) null, false, 0L, (Long) null, j, (i2 & 512) != 0 ? null : bArr2, (i2 & 1024) != 0 ? 0 : i, (i2 & 2048) != 0 ? null : bArr3, (i2 & 4096) != 0 ? null : bArr4, 0, 0, (byte[]) null, (byte[]) null, 0, 0, 0, (byte[]) null, 0, 0);
    }
}
