/*
 * Reads device location through the system LocationManager. It reports the granted permission
 * level, whether any usable provider is enabled, and the newest last-known fix across enabled
 * providers. getAvailableProviders builds the candidate list of GPS and network, plus fused where
 * supported, and keeps those the manager reports as enabled; servicesEnabled and currentLocation
 * both rely on it. Fixes become LocationFix snapshots with optional accuracy, a mock flag and a
 * flag for coarse or no permission.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSource {
    public final Context appContext;
    public final LocationManager locationManager;

    public LocationSource(Context context) {
        // Keeping the application context avoids tying this object to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.locationManager = this.appContext.getSystemService(LocationManager.class);
    }

    public LocationPriority getPermissionLevel() {
        // Fine is checked first, so a grant of both fine and coarse yields Fine; neither yields
        // None.
        if (LazyFactory.checkPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return LocationPriority.Fine;
        }
        if (LazyFactory.checkPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return LocationPriority.Coarse;
        }
        return LocationPriority.None;
    }

    /**
     * Location services count as on while at least one provider that a fix can come from is enabled.
     */
    public boolean servicesEnabled() {
        return !getAvailableProviders(locationManager).isEmpty();
    }

    /**
     * The newest fix that the enabled providers hold, at the granted level; null when none holds one.
     */
    public LocationFix currentLocation(LocationPriority level) {
        Location newest = null;
        for (String provider : getAvailableProviders(locationManager)) {
            Location location;
            // A missing permission throws SecurityException, which counts as no fix for that
            // provider so the loop goes on.
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            // The comparison is strict, so on equal times the earlier provider in candidate order
            // keeps the place.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest == null ? null : toSnapshot(newest, level);
    }

    public static LocationFix toSnapshot(Location location, LocationPriority level) {
        // Accuracy is null when the fix has none, and the last flag is true for Coarse and None.
        return new LocationFix(
                location.getLatitude(),
                location.getLongitude(),
                location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null,
                location.getTime(),
                AddressMatcher.isMock(location),
                level != LocationPriority.Fine
        );
    }

    private static final SourceHelper helper = new SourceHelper();

    public static ArrayList<String> getAvailableProviders(LocationManager manager) {
        // Capacity 3 fits the most candidates the list can hold.
        ArrayList<String> allDetected = new ArrayList<>(3);
        allDetected.add(LocationManager.GPS_PROVIDER);
        allDetected.add(LocationManager.NETWORK_PROVIDER);

        // The fused provider constant exists only from Android 12 (API S), so older versions never
        // add it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && FusedSupport.isFusedAvailable(manager)) {
            allDetected.add(LocationManager.FUSED_PROVIDER);
        }

        Object obj;
        try {
            // getProviders(true) lists only enabled providers, and any failure becomes an empty
            // list, so no provider counts as available.
            obj = manager.getProviders(true);
        } catch (Throwable e) {
            obj = new Failure(e);
        }

        Object value1 = (obj instanceof Failure) ? Collections.EMPTY_LIST : obj;

        ArrayList<String> withPermission = new ArrayList<>();

        // The result keeps candidate order and ignores any provider the manager lists beyond these
        // three.
        for (String candidate : allDetected) {
            if (((List<String>) value1).contains(candidate)) {
                withPermission.add(candidate);
            }
        }
        return withPermission;
    }
}
