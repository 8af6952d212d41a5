/*
 * Small value type whose reversed flag comes from bit value 4 of a flag word and whose overflow
 * mode is always Inherit.
 */
package unnamed;

public final class OverflowConfig {
    public final InheritMode overflowMode;
    public final boolean reversed;

    public OverflowConfig(int i) {
        // Example: 5 & 4 is 4, so reversed is true; 3 & 4 is 0, so it is false.
        this.reversed = (i & 4) != 0;
        this.overflowMode = InheritMode.Inherit;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OverflowConfig) {
                OverflowConfig overflowConfig = (OverflowConfig) object;
                if (this.overflowMode == overflowConfig.overflowMode && this.reversed == overflowConfig.reversed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The constants folded in are fixed, so the hash varies only with overflowMode and reversed,
     * which are exactly the fields equals compares.
     */
    public final int hashCode() {
        int combine = HashCombiner.combine(Boolean.hashCode(true) * 31, 31, true);
        int combine2 = HashCombiner.combine((this.overflowMode.hashCode() + combine) * 31, 31, this.reversed);
        return ((Boolean.hashCode(true) + combine2) * 31 + 2) * 31;
    }
}
