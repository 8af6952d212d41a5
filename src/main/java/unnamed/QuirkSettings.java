/*
 * Immutable rules for whether a CameraX device quirk takes effect. A quirk class can be forced on
 * or forced off; otherwise it follows the device when enabledWhenDeviceHasQuirk is set. find asks
 * DeviceQuirks for the device's instance and filters it through isQuirkEnabled. equals, hashCode
 * and toString all cover the same three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    /** The default settings, as CameraX starts with them: a quirk is on where the device has it. */
    public static final QuirkSettings INSTANCE = new QuirkSettings(null, null, true);

    /** The device's quirk of this class as CameraX's DeviceQuirks finds it, where these settings leave it on; else null. */
    public final androidx.camera.core.impl.Quirk find(Class quirk) {
        androidx.camera.core.impl.Quirk found = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(quirk);
        return isQuirkEnabled(quirk, found != null) ? found : null;
    }

    public QuirkSettings(HashSet forceEnabledQuirks, HashSet forceDisabledQuirks, boolean enabledWhenDeviceHasQuirk) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // Each set given is copied into a new HashSet, so later changes to the caller's set have
        // no effect here; null becomes an empty set.
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.emptySet() : new HashSet<>(forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.emptySet() : new HashSet<>(forceDisabledQuirks);
    }

    public final boolean isQuirkEnabled(Class quirk, boolean deviceHasQuirk) {
        // Forcing on wins, so a class in both sets is enabled. Otherwise a quirk is on only when
        // it is not forced off, the default is on and the device has it; with the default off,
        // only forced quirks count.
        return this.forceEnabledQuirks.contains(quirk)
                || (!this.forceDisabledQuirks.contains(quirk) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk);
    }

    @Override
    public final boolean equals(Object obj) {

        // The instanceof test comes before the identity check, so null gives false.
        if (!(obj instanceof QuirkSettings)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            QuirkSettings that = (QuirkSettings) obj;
            return this.enabledWhenDeviceHasQuirk == that.enabledWhenDeviceHasQuirk
                    && Objects.equals(this.forceEnabledQuirks, that.forceEnabledQuirks)
                    && Objects.equals(this.forceDisabledQuirks, that.forceDisabledQuirks);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal settings hash alike.
        return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        return "QuirkSettings{"
                + "enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk
                + ", forceEnabledQuirks="
                + this.forceEnabledQuirks
                + ", forceDisabledQuirks="
                + this.forceDisabledQuirks
                + "}";
    }
}
