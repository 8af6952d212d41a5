/*
 * Pairs a primary and a secondary j50 as one value. equals needs both parts to be equal in order,
 * so swapping them gives a different config.
 */
package unnamed;

public final class DualOutConfig {

    public final j50 primary;
    public final j50 secondary;

    public DualOutConfig(j50 outConfig, j50 outConfig2) {
        this.primary = outConfig;
        this.secondary = outConfig2;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof DualOutConfig) {
                DualOutConfig dualOutConfig = (DualOutConfig) obj;
                if (this.primary.equals(dualOutConfig.primary) && this.secondary.equals(dualOutConfig.secondary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The primary hash is xored with 1000003 and multiplied by it before the secondary hash is
        // xored in, so a swapped pair usually hashes differently.
        return ((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode();
    }

    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primary + ", secondaryOutConfig=" + this.secondary + "}";
    }
}
