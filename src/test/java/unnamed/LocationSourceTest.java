package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Sharing a location: the permission decides whether a shared fix is precise or approximate, and only
 * the enabled providers are asked.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSourceTest {
    @Test
    public void permissionDecidesPrecisionAndOnlyEnabledProvidersCount() {
        Application app = RuntimeEnvironment.getApplication();
        LocationSource source = new LocationSource(app);
        assertEquals(LocationPriority.None, source.getPermissionLevel());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(LocationPriority.Coarse, source.getPermissionLevel());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(LocationPriority.Fine, source.getPermissionLevel());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(52.37);
        location.setLongitude(4.89);
        location.setTime(1_700_000_000_000L);
        LocationFix precise = LocationSource.toSnapshot(location, LocationPriority.Fine);
        assertEquals(52.37, precise.latitude, 0.0);
        assertEquals(null, precise.accuracy);
        assertFalse(precise.approximate);
        location.setAccuracy(1500f);
        LocationFix coarse = LocationSource.toSnapshot(location, LocationPriority.Coarse);
        assertEquals(1500f, coarse.accuracy, 0f);
        assertTrue(coarse.approximate);

        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        java.util.List<String> providers = LocationSource.getAvailableProviders(manager);
        assertEquals(LocationManager.NETWORK_PROVIDER, providers.get(0));
        assertFalse(providers.contains(LocationManager.GPS_PROVIDER));

        // The shared fix is the newest that an enabled provider holds; the disabled GPS fix is not asked.
        Location older = new Location(LocationManager.NETWORK_PROVIDER);
        older.setLatitude(48.85);
        older.setTime(1_600_000_000_000L);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, older);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        assertTrue(source.servicesEnabled());
        assertEquals(48.85, source.currentLocation(LocationPriority.Fine).latitude, 0.0);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(source.servicesEnabled());
    }
}
