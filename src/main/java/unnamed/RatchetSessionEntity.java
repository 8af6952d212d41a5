/*
 * Holds the stored state of one session with a peer: 23 values fixed by the constructor, plus
 * prevRootOwnInitAt, which is assigned afterward. Byte arrays are stored and handed back by
 * reference and never copied here, so a caller that edits one changes this object and its
 * hashCode. equals and hashCode cover the 23 constructor values. toString prints most of them but
 * masks four arrays. A second set of getters at the end returns the same fields under other names.
 */
package unnamed;

import java.util.Arrays;

public final class RatchetSessionEntity {
   /**
    * hashCode calls peerId.hashCode() directly, so peerId must not be null.
    */
   public final String peerId;
   public final boolean confirmed;
   public final boolean weAreInitiator;
   public final byte[] root;
   /**
    * May be null, like every array field except root; hashCode and toString both check it for
    * null.
    */
   public final byte[] prevRoot;
   public final boolean prevRootWeAreInitiator;
   public final long prevRootExpiresAt;
   public final long establishedAt;
   public final byte[] ephemeralKey;
   public final int initPkid;
   public final byte[] peerIdentityKey;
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
   public final long updatedAt;
   /** When our own init was sent under the previous root; null until one is, as the column allows. */
   public Long prevRootOwnInitAt;

   /**
    * Stores each argument as given, arrays by reference, and leaves prevRootOwnInitAt null.
    */
   public RatchetSessionEntity(String peerId, boolean confirmed, boolean weAreInitiator, byte[] root, byte[] prevRoot, boolean prevRootWeAreInitiator, long prevRootExpiresAt, long establishedAt, byte[] ephemeralKey, int initPkid, byte[] peerIdentityKey, byte[] peerBasePub, int peerBaseEpoch, int sendEpoch, byte[] sendEpochPub, byte[] sendChainKey, int sendCount, long sendEpochStartedAt, int sendEpochBaseEpoch, byte[] sendEpochExport, int highestPeAcked, long lastResetSentAt, long updatedAt) {
      super();
      this.peerId = peerId;
      this.confirmed = confirmed;
      this.weAreInitiator = weAreInitiator;
      this.root = root;
      this.prevRoot = prevRoot;
      this.prevRootWeAreInitiator = prevRootWeAreInitiator;
      this.prevRootExpiresAt = prevRootExpiresAt;
      this.establishedAt = establishedAt;
      this.ephemeralKey = ephemeralKey;
      this.initPkid = initPkid;
      this.peerIdentityKey = peerIdentityKey;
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
      this.updatedAt = updatedAt;
   }

   public final String getPeerId() {
      return this.peerId;
   }

   public final boolean isConfirmed() {
      return this.confirmed;
   }

   public final boolean isWeAreInitiator() {
      return this.weAreInitiator;
   }

   /**
    * Returns the stored array itself, so writing into it alters this entity's state and hash.
    */
   public final byte[] getRoot() {
      return this.root;
   }

   public final byte[] getPrevRoot() {
      return this.prevRoot;
   }

   public final boolean isPrevRootWeAreInitiator() {
      return this.prevRootWeAreInitiator;
   }

   public final long getPrevRootExpiresAt() {
      return this.prevRootExpiresAt;
   }

   public final long getEstablishedAt() {
      return this.establishedAt;
   }

   public final byte[] getEphemeralKey() {
      return this.ephemeralKey;
   }

   public final int getInitPkid() {
      return this.initPkid;
   }

   public final byte[] getPeerIdentityKey() {
      return this.peerIdentityKey;
   }

   public final byte[] getPeerBasePub() {
      return this.peerBasePub;
   }

   public final int getPeerBaseEpoch() {
      return this.peerBaseEpoch;
   }

   public final int getSendEpoch() {
      return this.sendEpoch;
   }

   public final byte[] getSendEpochPub() {
      return this.sendEpochPub;
   }

   public final byte[] getSendChainKey() {
      return this.sendChainKey;
   }

   public final int getSendCount() {
      return this.sendCount;
   }

   public final long getSendEpochStartedAt() {
      return this.sendEpochStartedAt;
   }

   public final int getSendEpochBaseEpoch() {
      return this.sendEpochBaseEpoch;
   }

   public final byte[] getSendEpochExport() {
      return this.sendEpochExport;
   }

   public final int getHighestPeAcked() {
      return this.highestPeAcked;
   }

   public final long getLastResetSentAt() {
      return this.lastResetSentAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Rejects null and any object that is not a RatchetSessionEntity, through instanceof.
      if (!(other instanceof RatchetSessionEntity)) {
         return false;
      }
      RatchetSessionEntity that = (RatchetSessionEntity) other;
      if (!EqualityUtils.areEqual(this.peerId, that.peerId)) {
         return false;
      }
      if (this.confirmed != that.confirmed) {
         return false;
      }
      if (this.weAreInitiator != that.weAreInitiator) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.root, that.root)) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.prevRoot, that.prevRoot)) {
         return false;
      }
      if (this.prevRootWeAreInitiator != that.prevRootWeAreInitiator) {
         return false;
      }
      if (this.prevRootExpiresAt != that.prevRootExpiresAt) {
         return false;
      }
      if (this.establishedAt != that.establishedAt) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.ephemeralKey, that.ephemeralKey)) {
         return false;
      }
      if (this.initPkid != that.initPkid) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.peerIdentityKey, that.peerIdentityKey)) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.peerBasePub, that.peerBasePub)) {
         return false;
      }
      if (this.peerBaseEpoch != that.peerBaseEpoch) {
         return false;
      }
      if (this.sendEpoch != that.sendEpoch) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.sendEpochPub, that.sendEpochPub)) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.sendChainKey, that.sendChainKey)) {
         return false;
      }
      if (this.sendCount != that.sendCount) {
         return false;
      }
      if (this.sendEpochStartedAt != that.sendEpochStartedAt) {
         return false;
      }
      if (this.sendEpochBaseEpoch != that.sendEpochBaseEpoch) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.sendEpochExport, that.sendEpochExport)) {
         return false;
      }
      if (this.highestPeAcked != that.highestPeAcked) {
         return false;
      }
      if (this.lastResetSentAt != that.lastResetSentAt) {
         return false;
      }
      return this.updatedAt == that.updatedAt;
   }

   @Override
   public final String toString() {
      // root always prints as <redacted>. prevRoot, sendChainKey and sendEpochExport print null
      // when absent and <redacted> otherwise, so their bytes never appear. ephemeralKey,
      // peerIdentityKey, peerBasePub and sendEpochPub go through Arrays.toString, which shows null
      // as null and otherwise lists each signed byte, for example [1, -2].
      return "RatchetSessionEntity(peerId=" + this.peerId + ", confirmed=" + this.confirmed + ", weAreInitiator=" + this.weAreInitiator + ", root=<redacted>, prevRoot=" + (this.prevRoot == null ? null : "<redacted>") + ", prevRootWeAreInitiator=" + this.prevRootWeAreInitiator + ", prevRootExpiresAt=" + this.prevRootExpiresAt + ", establishedAt=" + this.establishedAt + "" + Arrays.toString(this.ephemeralKey) + ", initPkid=" + this.initPkid + "" + Arrays.toString(this.peerIdentityKey) + ", peerBasePub=" + Arrays.toString(this.peerBasePub) + ", peerBaseEpoch=" + this.peerBaseEpoch + ", sendEpoch=" + this.sendEpoch + ", sendEpochPub=" + Arrays.toString(this.sendEpochPub) + ", sendChainKey=" + (this.sendChainKey == null ? null : "<redacted>") + ", sendCount=" + this.sendCount + ", sendEpochStartedAt=" + this.sendEpochStartedAt + ", sendEpochBaseEpoch=" + this.sendEpochBaseEpoch + ", sendEpochExport=" + (this.sendEpochExport == null ? null : "<redacted>") + ", highestPeAcked=" + this.highestPeAcked + ", lastResetSentAt=" + this.lastResetSentAt + ", updatedAt=" + this.updatedAt + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.peerId.hashCode();
      result = result * 31 + Boolean.hashCode(this.confirmed);
      result = result * 31 + Boolean.hashCode(this.weAreInitiator);
      // root takes no null branch, but Arrays.hashCode returns 0 for null, so a null root adds 0
      // here just as a null prevRoot does, while an empty array adds 1.
      result = result * 31 + Arrays.hashCode(this.root);
      result = result * 31 + (this.prevRoot == null ? 0 : Arrays.hashCode(this.prevRoot));
      result = result * 31 + Boolean.hashCode(this.prevRootWeAreInitiator);
      result = result * 31 + Long.hashCode(this.prevRootExpiresAt);
      result = result * 31 + Long.hashCode(this.establishedAt);
      result = result * 31 + (this.ephemeralKey == null ? 0 : Arrays.hashCode(this.ephemeralKey));
      result = result * 31 + Integer.hashCode(this.initPkid);
      result = result * 31 + (this.peerIdentityKey == null ? 0 : Arrays.hashCode(this.peerIdentityKey));
      result = result * 31 + (this.peerBasePub == null ? 0 : Arrays.hashCode(this.peerBasePub));
      result = result * 31 + Integer.hashCode(this.peerBaseEpoch);
      result = result * 31 + Integer.hashCode(this.sendEpoch);
      result = result * 31 + (this.sendEpochPub == null ? 0 : Arrays.hashCode(this.sendEpochPub));
      result = result * 31 + (this.sendChainKey == null ? 0 : Arrays.hashCode(this.sendChainKey));
      result = result * 31 + Integer.hashCode(this.sendCount);
      result = result * 31 + Long.hashCode(this.sendEpochStartedAt);
      result = result * 31 + Integer.hashCode(this.sendEpochBaseEpoch);
      result = result * 31 + (this.sendEpochExport == null ? 0 : Arrays.hashCode(this.sendEpochExport));
      result = result * 31 + Integer.hashCode(this.highestPeAcked);
      result = result * 31 + Long.hashCode(this.lastResetSentAt);
      // Overflow in the chain wraps around silently; only equal objects need equal hashes.
      return result * 31 + Long.hashCode(this.updatedAt);
   }

   // The names the current insert adapter reads the same columns under.
   public final boolean getConfirmed() {
      return confirmed;
   }

   public final boolean getWeAreInitiator() {
      return weAreInitiator;
   }

   public final boolean getPrevRootWeAreInitiator() {
      return prevRootWeAreInitiator;
   }

   public final Long getPrevRootOwnInitAt() {
      return prevRootOwnInitAt;
   }

   /**
    * Gives the same ephemeralKey reference that getEphemeralKey returns.
    */
   public final byte[] getInitEphPub() {
      return ephemeralKey;
   }

   /**
    * Gives the same peerIdentityKey reference that getPeerIdentityKey returns.
    */
   public final byte[] getPeerInitEphPub() {
      return peerIdentityKey;
   }
}
