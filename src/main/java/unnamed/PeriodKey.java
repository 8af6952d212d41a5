/*
 * Identifies a period by a key object plus ad group, ad index, window sequence and next ad group,
 * using −1 for an int that is not set. sameIdentityAs compares every field except nextAdGroup,
 * while equals and hashCode include it too. withKey returns this when the key is equal, and
 * otherwise a copy with only the key replaced.
 */
package unnamed;

public final class PeriodKey {
    public final Object key;
    public final int adGroup;
    public final int adIndex;
    public final long windowSeq;
    public final int nextAdGroup;

    public PeriodKey(long j, Object obj) {
        // Not an ad: ad group, ad index and next ad group are all −1.
        this(obj, -1, -1, j, -1);
    }

    public PeriodKey(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public PeriodKey(Object obj) {
        // The window sequence is also −1 here.
        this(-1L, obj);
    }

    public PeriodKey(Object obj, int i, int i2, long j, int i3) {
        this.key = obj;
        this.adGroup = i;
        this.adIndex = i2;
        this.windowSeq = j;
        this.nextAdGroup = i3;
    }

    public final PeriodKey withKey(Object obj) {
        // Calls equals on key, so key must be non-null.
        if (key.equals(obj)) return this;
        else return new PeriodKey(obj, adGroup, adIndex, windowSeq, nextAdGroup);
    }

    public final boolean sameIdentityAs(PeriodKey otherID) {
        if (otherID == null) return false;
        if (this == otherID) return true;
        return key.equals(otherID.key) && adGroup == otherID.adGroup && adIndex == otherID.adIndex && windowSeq == otherID.windowSeq;
    }

    public final boolean isAd() {
        // Any adGroup other than −1 marks an ad, even when adIndex is −1.
        return adGroup != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PeriodKey)) {
            return false;
        }
        PeriodKey masterKey = (PeriodKey) obj;
        return sameIdentityAs(masterKey) && nextAdGroup == masterKey.nextAdGroup;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of windowSeq reach the hash, so 1 and 2^32 + 1 hash alike when
        // every other field matches.
        return ((((((((key.hashCode() + 527) * 31) + adGroup) * 31) + adIndex) * 31) + ((int) windowSeq)) * 31) + nextAdGroup;
    }
}
