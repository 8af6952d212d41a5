/*
 * Immutable value holder for one set of auto-exposure, autofocus, auto-white-balance and flash
 * settings, including their metering regions and lock flags, where any field may be null. equals
 * compares all ten fields in declaration order, and hashCode mixes the same ten, so two instances
 * built from equal settings compare equal. The constructor stores the lists by reference, so a
 * caller that later mutates a passed list changes what equals, hashCode and toString see.
 */
package unnamed;

import java.util.List;

public final class Camera3AState
{
    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;
    /**
     * Raw-typed and stored as given; a null list is allowed and contributes 0 to hashCode.
     */
    public final List aeRegions;
    public final List afRegions;
    public final List awbRegions;
    /**
     * Boxed so that a lock can be left null, a third state apart from true and false.
     */
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;
    
    public Camera3AState(final AeMode aeMode, final AfMode afMode, final AwbMode awbMode, final FlashMode flashMode, final List aeRegions, final List afRegions, final List awbRegions, final Boolean aeLock, final Boolean afLock, final Boolean awbLock) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Camera3AState)) {
            return false;
        }
        final Camera3AState camera3AState = (Camera3AState)o;
        // Uses && so the comparison stops at the first field that differs.
        return Objects2.areEqual(this.aeMode, camera3AState.aeMode) && Objects2.areEqual(this.afMode, camera3AState.afMode) && Objects2.areEqual(this.awbMode, camera3AState.awbMode) && Objects2.areEqual(this.flashMode, camera3AState.flashMode) && Objects2.areEqual(this.aeRegions, camera3AState.aeRegions) && Objects2.areEqual(this.afRegions, camera3AState.afRegions) && Objects2.areEqual(this.awbRegions, camera3AState.awbRegions) && Objects2.areEqual(this.aeLock, camera3AState.aeLock) && Objects2.areEqual(this.afLock, camera3AState.afLock) && Objects2.areEqual(this.awbLock, camera3AState.awbLock);
    }
    
    @Override
    public final int hashCode() {
        final AeMode aeMode = this.aeMode;
        // Also serves as the awbLock term, so it must start at 0 to give the null-awbLock case its
        // value.
        int hashCode = 0;
        int hashCode2;
        if (aeMode == null) {
            hashCode2 = 0;
        }
        else {
            // A mode contributes only its int value, which Integer.hashCode returns unchanged.
            hashCode2 = Integer.hashCode(aeMode.value);
        }
        final AfMode afMode = this.afMode;
        int hashCode3;
        if (afMode == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = Integer.hashCode(afMode.value);
        }
        final AwbMode awbMode = this.awbMode;
        int hashCode4;
        if (awbMode == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = Integer.hashCode(awbMode.value);
        }
        final FlashMode flashMode = this.flashMode;
        int hashCode5;
        if (flashMode == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = Integer.hashCode(flashMode.value);
        }
        final List aeRegions = this.aeRegions;
        int hashCode6;
        if (aeRegions == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = aeRegions.hashCode();
        }
        final List afRegions = this.afRegions;
        int hashCode7;
        if (afRegions == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = afRegions.hashCode();
        }
        final List awbRegions = this.awbRegions;
        int hashCode8;
        if (awbRegions == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = awbRegions.hashCode();
        }
        final Boolean aeLock = this.aeLock;
        int hashCode9;
        if (aeLock == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = aeLock.hashCode();
        }
        final Boolean afLock = this.afLock;
        int hashCode10;
        if (afLock == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = afLock.hashCode();
        }
        final Boolean awbLock = this.awbLock;
        if (awbLock != null) {
            hashCode = awbLock.hashCode();
        }
        // Horner form of the usual 31-based hash, with terms in declaration order and null fields
        // counting as 0. Example: with only awbLock set to Boolean.TRUE (hash 1231) the result is
        // 1231; with only aeMode set, its value is multiplied by 31 nine times, and int overflow
        // wraps.
        return ((((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        // The prefix is "State3A", not the class name; string concatenation prints null fields as
        // "null".
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ")";
    }
}
