/*
 * Immutable value holding six permission flags: whether the radio and notification permissions are
 * granted or need a trip to settings, and whether battery optimisation is exempt or restricted.
 * Equality, hashing and toString cover all six fields. The three-argument constructor defaults the
 * two needs-settings flags and the restricted flag to false.
 */
package unnamed;

public final class PermissionRows {
    public static final PermissionRowsCompanion Companion = new PermissionRowsCompanion();
    public final boolean radioGranted;
    public final boolean radioNeedsSettings;
    public final boolean notificationsGranted;
    public final boolean notificationsNeedSettings;
    public final boolean batteryExempt;
    public final boolean batteryRestricted;

    public PermissionRows(boolean radioGranted, boolean radioNeedsSettings, boolean notificationsGranted, boolean notificationsNeedSettings, boolean batteryExempt, boolean batteryRestricted) {
        this.radioGranted = radioGranted;
        this.radioNeedsSettings = radioNeedsSettings;
        this.notificationsGranted = notificationsGranted;
        this.notificationsNeedSettings = notificationsNeedSettings;
        this.batteryExempt = batteryExempt;
        this.batteryRestricted = batteryRestricted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionRows)) {
            return false;
        }
        PermissionRows other = (PermissionRows) obj;
        if (this.radioGranted != other.radioGranted || this.radioNeedsSettings != other.radioNeedsSettings || this.notificationsGranted != other.notificationsGranted || this.notificationsNeedSettings != other.notificationsNeedSettings || this.batteryExempt != other.batteryExempt || this.batteryRestricted != other.batteryRestricted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain: radioGranted times 31 is mixed with each following flag in
        // declaration order, and batteryRestricted is added last. Rows that are equal field by
        // field therefore hash alike.
        return Boolean.hashCode(this.batteryRestricted) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(Boolean.hashCode(this.radioGranted) * 31, 31, this.radioNeedsSettings), 31, this.notificationsGranted), 31, this.notificationsNeedSettings), 31, this.batteryExempt);
    }

    @Override
    public final String toString() {
        return "PermissionRows(radioGranted=" + this.radioGranted + ", radioNeedsSettings=" + this.radioNeedsSettings + ", notificationsGranted=" + this.notificationsGranted + ", notificationsNeedSettings=" + this.notificationsNeedSettings + ", batteryExempt=" + this.batteryExempt + ", batteryRestricted=" + this.batteryRestricted + ")";
    }

    /**
     * Convenience constructor for rows with no settings trips or restriction. For example, (true,
     * false, true) gives granted radio, notifications not granted, battery exempt, and the other
     * three flags false.
     */
    public PermissionRows(boolean radioGranted, boolean notificationsGranted, boolean batteryExempt) {
        this(radioGranted, false, notificationsGranted, false, batteryExempt, false);
    }
}
