/*
 * Value object counting configured, active and connected relays plus an enabled flag; the
 * no-argument form is all zeros and false.
 */
package unnamed;

public final class RelaySummary {
    public final int active;
    public final int configured;
    public final int connected;
    public final boolean enabled;

    public RelaySummary() {
        this(0, 0, 0, false);
    }

    /**
     * Parameters arrive as configured, active, connected, enabled, while equals, hashCode and
     * toString all start with enabled.
     */
    public RelaySummary(int i, int i2, int i3, boolean z) {
        this.enabled = z;
        this.configured = i;
        this.active = i2;
        this.connected = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelaySummary)) {
            return false;
        }
        RelaySummary relaySummary = (RelaySummary) obj;
        if (this.enabled != relaySummary.enabled) {
            return false;
        }
        if (this.configured != relaySummary.configured) {
            return false;
        }
        if (this.active != relaySummary.active) {
            return false;
        }
        if (this.connected != relaySummary.connected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled false (hash 1237), configured 1, active 2 and connected 3 give ((1237 *
        // 31 + 1) * 31 + 2) * 31 + 3 = 36852493.
        return (((((Boolean.hashCode(this.enabled) * 31) + this.configured) * 31) + this.active) * 31) + this.connected;
    }

    @Override
    public final String toString() {
        return "RelaySummary(enabled=" + this.enabled + ", configured=" + this.configured + ", active=" + this.active + ", connected=" + this.connected + ')';
    }
}
