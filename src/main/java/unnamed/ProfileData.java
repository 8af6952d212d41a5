/*
 * Immutable pair of a list of endpoints and a BluetoothProfile proxy, compared, hashed and printed
 * by both parts.
 */
package unnamed;

import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;

public final class ProfileData {
    public final ArrayList endpoints;
    public final BluetoothProfile proxy;

    /**
     * The list is kept by reference, so later changes to it change equality and hash; endpoints
     * must be non-null, while proxy may be null.
     */
    public ProfileData(ArrayList arrayList, BluetoothProfile bluetoothProfile) {
        this.endpoints = arrayList;
        this.proxy = bluetoothProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) obj;
        // ArrayList.equals compares elements in order; Equality.areEqual handles proxy, which may
        // be null.
        if (!this.endpoints.equals(profileData.endpoints) || !Equality.areEqual(this.proxy, profileData.proxy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus the proxy hash, or 0 for null: an empty list
        // (hash 1) with a null proxy gives 31.
        int hashCode = this.endpoints.hashCode() * 31;
        BluetoothProfile bluetoothProfile = this.proxy;
        return hashCode + (bluetoothProfile == null ? 0 : bluetoothProfile.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfileData(endpoints=" + this.endpoints + ", proxy=" + this.proxy + ")";
    }
}
