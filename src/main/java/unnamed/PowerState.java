/*
 * Immutable snapshot of three device power flags (interactive, charging, batteryLow), with value
 * equality and a copy helper that replaces selected flags.
 */
package unnamed;

public final class PowerState {
    public final boolean batteryLow;
    public final boolean charging;
    public final boolean interactive;

    public PowerState(boolean z, boolean z2, boolean z3) {
        this.interactive = z;
        this.charging = z2;
        this.batteryLow = z3;
    }

    /**
     * Each set bit in i keeps that flag from powerState instead of the passed value: bit 1 for
     * interactive, bit 2 for charging, bit 4 for batteryLow. For example, i = 5 keeps interactive
     * and batteryLow and takes z2 as the new charging value. i = 0 uses all three arguments.
     */
    public static PowerState copy(PowerState powerState, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            z = powerState.interactive;
        }
        if ((i & 2) != 0) {
            z2 = powerState.charging;
        }
        if ((i & 4) != 0) {
            z3 = powerState.batteryLow;
        }
        return new PowerState(z, z2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerState)) {
            return false;
        }
        PowerState powerState = (PowerState) obj;
        return this.interactive == powerState.interactive && this.charging == powerState.charging && this.batteryLow == powerState.batteryLow;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.batteryLow) + HashCombiner.combine(Boolean.hashCode(this.interactive) * 31, 31, this.charging);
    }

    @Override
    public final String toString() {
        return "PowerState(interactive=" + this.interactive + ", charging=" + this.charging + ", batteryLow=" + this.batteryLow + ")";
    }
}
