/*
 * A field-free value whose equals, hashCode and toString all draw on the shared
 * MeshSupport.topBias rather than on instance data.
 */
package unnamed;

public final class AttachedState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttachedState) {
                HorizontalBias bias = MeshSupport.topBias;
                // Compares topBias with itself, so the outcome depends only on topBias's own
                // equals, not on either instance.
                if (bias.equals(bias) && bias.equals(bias)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, in line with equals reading no per-instance state.
        return -267246699;
    }

    @Override
    public final String toString() {
        HorizontalBias bias = MeshSupport.topBias;
        // Reports the same topBias for both alignments and gives alwaysMinimize as the literal
        // false.
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + bias + ", expandedAlignment=" + bias + ")";
    }
}
