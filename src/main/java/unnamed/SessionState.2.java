/*
 * Immutable value holding one peer session's keys, epochs, counters and timestamps. A short
 * constructor fills only identity, confirmation, root, establishment time and the initial
 * ephemeral fields and leaves the rest at null, false or 0. copyWith$default builds a new instance
 * in which each set bit of a mask keeps a current field and each clear bit takes the matching
 * argument or a fixed value. equals compares all 22 fields, hashCode folds all 22 with multiplier
 * 31, and toString prints every field, arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class SessionState {
    /**
     * In copyWith$default, a clear bit 0x2 forces this to true; no argument sets it.
     */
    public final boolean confirmed;
    /**
     * Replaced by copyWith$default's n2 unless bit 0x80 is set.
     */
    public final long establishedAt;
    /**
     * Replaced by n8 unless bit 0x100000 is set.
     */
    public final int highestPeAcked;
    /**
     * May be null; a null array hashes as 0.
     */
    public final byte[] initEphPub;
    /**
     * copyWith$default always carries this over, because no mask bit replaces it.
     */
    public final int initPkid;
    /**
     * Replaced by n9 unless bit 0x200000 is set; it is 0 after the short constructor.
     */
    public final long lastResetSentAt;
    /**
     * Replaced by n3 unless bit 0x1000 is set.
     */
    public final int peerBaseEpoch;
    /**
     * Replaced by array4 unless bit 0x800 is set; it is null after the short constructor.
     */
    public final byte[] peerBasePub;
    /**
     * Never changed by copyWith$default; hashCode calls peerId.hashCode(), so it must be non-null
     * for hashing.
     */
    public final String peerId;
    /**
     * Replaced by array3 unless bit 0x400 is set.
     */
    public final byte[] peerInitEphPub;
    /**
     * Replaced by array2 unless bit 0x10 is set; it may be null and then hashes as 0.
     */
    public final byte[] prevRoot;
    /**
     * Replaced by n unless bit 0x40 is set.
     */
    public final long prevRootExpiresAt;
    /**
     * Replaced by b unless bit 0x20 is set.
     */
    public final boolean prevRootWeAreInitiator;
    /**
     * Replaced by array unless bit 0x8 is set; it is hashed through HashMixer.hashBytes rather
     * than a null check.
     */
    public final byte[] root;
    /**
     * Replaced by array6 unless bit 0x8000 is set.
     */
    public final byte[] sendChainKey;
    /**
     * Replaced by n5 unless bit 0x10000 is set.
     */
    public final int sendCount;
    /**
     * Replaced by n4 unless bit 0x2000 is set.
     */
    public final int sendEpoch;
    /**
     * Replaced by n7 unless bit 0x40000 is set.
     */
    public final int sendEpochBaseEpoch;
    /**
     * Replaced by array7 unless bit 0x80000 is set.
     */
    public final byte[] sendEpochExport;
    /**
     * Replaced by array5 unless bit 0x4000 is set.
     */
    public final byte[] sendEpochPub;
    /**
     * Replaced by n6 unless bit 0x20000 is set.
     */
    public final long sendEpochStartedAt;
    /**
     * In copyWith$default, a clear bit 0x4 forces this to false.
     */
    public final boolean weAreInitiator;

    // Bits 0x100, 0x200 and 0x400 of defaultsMask replace initEphPub, initPkid and peerInitEphPub with their defaults.
    public SessionState(final String peerId, final boolean confirmed, final boolean weAreInitiator, final byte[] root, final long establishedAt, final byte[] initEphPub, final int initPkid, final byte[] peerInitEphPub, final int defaultsMask) {
        // For example, defaultsMask 0x300 gives a null initEphPub and an initPkid of 0 while
        // keeping peerInitEphPub; prevRoot, peerBasePub and all send-side fields always start at
        // null, false or 0.
        this(peerId, confirmed, weAreInitiator, root, null, false, 0L, establishedAt, (defaultsMask & 0x100) != 0 ? null : initEphPub, (defaultsMask & 0x200) != 0 ? 0 : initPkid, (defaultsMask & 0x400) != 0 ? null : peerInitEphPub, null, 0, 0, null, null, 0, 0L, 0, null, 0, 0L);
    }

    /**
     * Stores every argument as given, arrays included, so the getters return the very arrays
     * passed in and a caller that later writes into one changes this state.
     */
    public SessionState(final String peerId, final boolean confirmed, final boolean weAreInitiator, final byte[] root, final byte[] prevRoot, final boolean prevRootWeAreInitiator, final long prevRootExpiresAt, final long establishedAt, final byte[] initEphPub, final int initPkid, final byte[] peerInitEphPub, final byte[] peerBasePub, final int peerBaseEpoch, final int sendEpoch, final byte[] sendEpochPub, final byte[] sendChainKey, final int sendCount, final long sendEpochStartedAt, final int sendEpochBaseEpoch, final byte[] sendEpochExport, final int highestPeAcked, final long lastResetSentAt) {
        this.peerId = peerId;
        this.confirmed = confirmed;
        this.weAreInitiator = weAreInitiator;
        this.root = root;
        this.prevRoot = prevRoot;
        this.prevRootWeAreInitiator = prevRootWeAreInitiator;
        this.prevRootExpiresAt = prevRootExpiresAt;
        this.establishedAt = establishedAt;
        this.initEphPub = initEphPub;
        this.initPkid = initPkid;
        this.peerInitEphPub = peerInitEphPub;
        this.peerBasePub = peerBasePub;
        this.peerBaseEpoch = peerBaseEpoch;
        this.sendEpoch = sendEpoch;
        this.sendEpochPub = sendEpochPub;
        this.sendChainKey = sendChainKey;
        this.sendCount = sendCount;
        this.sendEpochStartedAt = sendEpochStartedAt;
        this.sendEpochBaseEpoch = sendEpochBaseEpoch;
        this.sendEpochExport = sendEpochExport;
        this.highestPeAcked = highestPeAcked;
        this.lastResetSentAt = lastResetSentAt;
    }

    /**
     * A set bit in n10 keeps the source field and a clear bit takes the argument; for example, n10
     * = 0x3EFFFE keeps everything except sendCount, which becomes n5, and 0x3FFFFE keeps
     * everything. Bits 0x1 and 0x200 are never read.
     */
    public static SessionState copyWith$default(final SessionState sessionState, final byte[] array, final byte[] array2, final boolean b, final long n, final long n2, final byte[] array3, final byte[] array4, final int n3, final int n4, final byte[] array5, final byte[] array6, final int n5, final long n6, final int n7, final byte[] array7, final int n8, final long n9, final int n10) {
        final String s = sessionState.peerId;
        boolean confirmed;
        if ((n10 & 0x2) != 0x0) {
            confirmed = sessionState.confirmed;
        }
        else {
            // There is no argument for this field, so a clear bit 0x2 always yields true.
            confirmed = true;
        }
        boolean weAreInitiator;
        if ((n10 & 0x4) != 0x0) {
            weAreInitiator = sessionState.weAreInitiator;
        }
        else {
            // A clear bit 0x4 always yields false.
            weAreInitiator = false;
        }
        byte[] root;
        if ((n10 & 0x8) != 0x0) {
            root = sessionState.root;
        }
        else {
            root = array;
        }
        byte[] prevRoot;
        if ((n10 & 0x10) != 0x0) {
            prevRoot = sessionState.prevRoot;
        }
        else {
            prevRoot = array2;
        }
        boolean prevRootWeAreInitiator;
        if ((n10 & 0x20) != 0x0) {
            prevRootWeAreInitiator = sessionState.prevRootWeAreInitiator;
        }
        else {
            prevRootWeAreInitiator = b;
        }
        long prevRootExpiresAt;
        if ((n10 & 0x40) != 0x0) {
            prevRootExpiresAt = sessionState.prevRootExpiresAt;
        }
        else {
            prevRootExpiresAt = n;
        }
        long establishedAt;
        if ((n10 & 0x80) != 0x0) {
            establishedAt = sessionState.establishedAt;
        }
        else {
            establishedAt = n2;
        }
        byte[] initEphPub;
        if ((n10 & 0x100) != 0x0) {
            initEphPub = sessionState.initEphPub;
        }
        else {
            // No argument supplies a new array, so a clear bit 0x100 always yields null.
            initEphPub = null;
        }
        // initPkid, like peerId, is carried over whatever the mask holds.
        final int initPkid = sessionState.initPkid;
        byte[] peerInitEphPub;
        if ((n10 & 0x400) != 0x0) {
            peerInitEphPub = sessionState.peerInitEphPub;
        }
        else {
            peerInitEphPub = array3;
        }
        byte[] peerBasePub;
        if ((n10 & 0x800) != 0x0) {
            peerBasePub = sessionState.peerBasePub;
        }
        else {
            peerBasePub = array4;
        }
        int peerBaseEpoch;
        if ((n10 & 0x1000) != 0x0) {
            peerBaseEpoch = sessionState.peerBaseEpoch;
        }
        else {
            peerBaseEpoch = n3;
        }
        int sendEpoch;
        if ((n10 & 0x2000) != 0x0) {
            sendEpoch = sessionState.sendEpoch;
        }
        else {
            sendEpoch = n4;
        }
        byte[] sendEpochPub;
        if ((n10 & 0x4000) != 0x0) {
            sendEpochPub = sessionState.sendEpochPub;
        }
        else {
            sendEpochPub = array5;
        }
        byte[] sendChainKey;
        if ((n10 & 0x8000) != 0x0) {
            sendChainKey = sessionState.sendChainKey;
        }
        else {
            sendChainKey = array6;
        }
        int sendCount;
        if ((n10 & 0x10000) != 0x0) {
            sendCount = sessionState.sendCount;
        }
        else {
            sendCount = n5;
        }
        long sendEpochStartedAt;
        if ((n10 & 0x20000) != 0x0) {
            sendEpochStartedAt = sessionState.sendEpochStartedAt;
        }
        else {
            sendEpochStartedAt = n6;
        }
        int sendEpochBaseEpoch;
        if ((n10 & 0x40000) != 0x0) {
            sendEpochBaseEpoch = sessionState.sendEpochBaseEpoch;
        }
        else {
            sendEpochBaseEpoch = n7;
        }
        byte[] sendEpochExport;
        if ((n10 & 0x80000) != 0x0) {
            sendEpochExport = sessionState.sendEpochExport;
        }
        else {
            sendEpochExport = array7;
        }
        int highestPeAcked;
        if ((n10 & 0x100000) != 0x0) {
            highestPeAcked = sessionState.highestPeAcked;
        }
        else {
            highestPeAcked = n8;
        }
        long lastResetSentAt;
        if ((n10 & 0x200000) != 0x0) {
            lastResetSentAt = sessionState.lastResetSentAt;
        }
        else {
            lastResetSentAt = n9;
        }
        // Arrays in the copy are the same instances as in the source or the arguments; none is
        // cloned.
        return new SessionState(s, confirmed, weAreInitiator, root, prevRoot, prevRootWeAreInitiator, prevRootExpiresAt, establishedAt, initEphPub, initPkid, peerInitEphPub, peerBasePub, peerBaseEpoch, sendEpoch, sendEpochPub, sendChainKey, sendCount, sendEpochStartedAt, sendEpochBaseEpoch, sendEpochExport, highestPeAcked, lastResetSentAt);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The pattern binding also rejects null, which fails instanceof and returns false.
        if (!(o instanceof SessionState qualifier)) {
            return false;
        }
        // All 22 fields must match: primitives compare with ==, and peerId and every array go
        // through Objects2.areEqual.
        return Objects2.areEqual(this.peerId, qualifier.peerId)
        && this.confirmed == qualifier.confirmed
        && this.weAreInitiator == qualifier.weAreInitiator
        && Objects2.areEqual(this.root, qualifier.root)
        && Objects2.areEqual(this.prevRoot, qualifier.prevRoot)
        && this.prevRootWeAreInitiator == qualifier.prevRootWeAreInitiator
        && this.prevRootExpiresAt == qualifier.prevRootExpiresAt
        && this.establishedAt == qualifier.establishedAt
        && Objects2.areEqual(this.initEphPub, qualifier.initEphPub)
        && this.initPkid == qualifier.initPkid
        && Objects2.areEqual(this.peerInitEphPub, qualifier.peerInitEphPub)
        && Objects2.areEqual(this.peerBasePub, qualifier.peerBasePub)
        && this.peerBaseEpoch == qualifier.peerBaseEpoch
        && this.sendEpoch == qualifier.sendEpoch
        && Objects2.areEqual(this.sendEpochPub, qualifier.sendEpochPub)
        && Objects2.areEqual(this.sendChainKey, qualifier.sendChainKey)
        && this.sendCount == qualifier.sendCount
        && this.sendEpochStartedAt == qualifier.sendEpochStartedAt
        && this.sendEpochBaseEpoch == qualifier.sendEpochBaseEpoch
        && Objects2.areEqual(this.sendEpochExport, qualifier.sendEpochExport)
        && this.highestPeAcked == qualifier.highestPeAcked
        && this.lastResetSentAt == qualifier.lastResetSentAt;
    }

    public final long getEstablishedAt() {
        return this.establishedAt;
    }

    public final int getHighestPeAcked() {
        return this.highestPeAcked;
    }

    public final byte[] getInitEphPub() {
        return this.initEphPub;
    }

    public final int getInitPkid() {
        return this.initPkid;
    }

    public final long getLastResetSentAt() {
        return this.lastResetSentAt;
    }

    public final int getPeerBaseEpoch() {
        return this.peerBaseEpoch;
    }

    public final byte[] getPeerBasePub() {
        return this.peerBasePub;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final byte[] getPeerInitEphPub() {
        return this.peerInitEphPub;
    }

    public final byte[] getPrevRoot() {
        return this.prevRoot;
    }

    public final long getPrevRootExpiresAt() {
        return this.prevRootExpiresAt;
    }

    public final byte[] getRoot() {
        return this.root;
    }

    public final byte[] getSendChainKey() {
        return this.sendChainKey;
    }

    public final int getSendCount() {
        return this.sendCount;
    }

    public final int getSendEpoch() {
        return this.sendEpoch;
    }

    public final int getSendEpochBaseEpoch() {
        return this.sendEpochBaseEpoch;
    }

    public final byte[] getSendEpochExport() {
        return this.sendEpochExport;
    }

    public final byte[] getSendEpochPub() {
        return this.sendEpochPub;
    }

    public final long getSendEpochStartedAt() {
        return this.sendEpochStartedAt;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with peerId times 31 and then folds in the two booleans, each step with
        // multiplier 31.
        final int n = BoolHashing.combineBoolean(BoolHashing.combineBoolean(this.peerId.hashCode() * 31, 31, this.confirmed), 31, this.weAreInitiator);
        // root goes through HashMixer.hashBytes, while every other array below uses
        // Arrays.hashCode or 0 for null.
        final int n2 = HashMixer.hashBytes(this.root, n, 31);
        final byte[] prevRoot = this.prevRoot;
        int hashCode;
        if (prevRoot != null) {
            hashCode = Arrays.hashCode(prevRoot);
        }
        else {
            hashCode = 0;
        }
        final int n3 = BoolHashing.combineBoolean((n2 + hashCode) * 31, 31, this.prevRootWeAreInitiator);
        final int n4 = HashMixer.hashLong(this.prevRootExpiresAt, n3, 31);
        final int n5 = HashMixer.hashLong(this.establishedAt, n4, 31);
        final byte[] initEphPub = this.initEphPub;
        int hashCode2;
        if (initEphPub != null) {
            hashCode2 = Arrays.hashCode(initEphPub);
        }
        else {
            hashCode2 = 0;
        }
        final int n6 = BuilderFinisher.combineInt(this.initPkid, (n5 + hashCode2) * 31, 31);
        final byte[] peerInitEphPub = this.peerInitEphPub;
        int hashCode3;
        if (peerInitEphPub != null) {
            hashCode3 = Arrays.hashCode(peerInitEphPub);
        }
        else {
            hashCode3 = 0;
        }
        // peerInitEphPub and peerBasePub are folded with an explicit * 31 instead of through
        // combineInt.
        final int n7 = (n6 + hashCode3) * 31;
        final byte[] peerBasePub = this.peerBasePub;
        int hashCode4;
        if (peerBasePub != null) {
            hashCode4 = Arrays.hashCode(peerBasePub);
        }
        else {
            hashCode4 = 0;
        }
        final int n8 = BuilderFinisher.combineInt(this.sendEpoch, BuilderFinisher.combineInt(this.peerBaseEpoch, (n7 + hashCode4) * 31, 31), 31);
        final byte[] sendEpochPub = this.sendEpochPub;
        int hashCode5;
        if (sendEpochPub != null) {
            hashCode5 = Arrays.hashCode(sendEpochPub);
        }
        else {
            hashCode5 = 0;
        }
        final int n9 = (n8 + hashCode5) * 31;
        final byte[] sendChainKey = this.sendChainKey;
        int hashCode6;
        if (sendChainKey != null) {
            hashCode6 = Arrays.hashCode(sendChainKey);
        }
        else {
            hashCode6 = 0;
        }
        final int n10 = BuilderFinisher.combineInt(this.sendEpochBaseEpoch, HashMixer.hashLong(this.sendEpochStartedAt, BuilderFinisher.combineInt(this.sendCount, (n9 + hashCode6) * 31, 31), 31), 31);
        final byte[] sendEpochExport = this.sendEpochExport;
        int hashCode7;
        if (sendEpochExport != null) {
            hashCode7 = Arrays.hashCode(sendEpochExport);
        }
        else {
            hashCode7 = 0;
        }
        final int n11 = BuilderFinisher.combineInt(this.highestPeAcked, (n10 + hashCode7) * 31, 31);
        // lastResetSentAt is added last, with no trailing multiply.
        return Long.hashCode(this.lastResetSentAt) + n11;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final boolean isPrevRootWeAreInitiator() {
        return this.prevRootWeAreInitiator;
    }

    public final boolean isWeAreInitiator() {
        return this.weAreInitiator;
    }

    @Override
    public final String toString() {
        // Arrays print element by element through Arrays.toString, and a null array prints as
        // "null".
        return new StringBuilder().append("SessionState(peerId=").append(this.peerId).append(", confirmed=").append(this.confirmed).append(", weAreInitiator=").append(this.weAreInitiator).append(", root=").append(Arrays.toString(this.root)).append(", prevRoot=").append(Arrays.toString(this.prevRoot)).append(", prevRootWeAreInitiator=").append(this.prevRootWeAreInitiator).append(", prevRootExpiresAt=").append(this.prevRootExpiresAt).append(", establishedAt=").append(this.establishedAt).append(", initEphPub=").append(Arrays.toString(this.initEphPub)).append(", initPkid=").append(this.initPkid).append(", peerInitEphPub=").append(Arrays.toString(this.peerInitEphPub)).append(", peerBasePub=").append(Arrays.toString(this.peerBasePub)).append(", peerBaseEpoch=").append(this.peerBaseEpoch).append(", sendEpoch=").append(this.sendEpoch).append(", sendEpochPub=").append(Arrays.toString(this.sendEpochPub)).append(", sendChainKey=").append(Arrays.toString(this.sendChainKey)).append(", sendCount=").append(this.sendCount).append(", sendEpochStartedAt=").append(this.sendEpochStartedAt).append(", sendEpochBaseEpoch=").append(this.sendEpochBaseEpoch).append(", sendEpochExport=").append(Arrays.toString(this.sendEpochExport)).append(", highestPeAcked=").append(this.highestPeAcked).append(", lastResetSentAt=").append(this.lastResetSentAt).append(")").toString();
    }
}
