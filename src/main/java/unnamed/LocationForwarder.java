/*
 * Bridges Android location callbacks to a one-shot sink. Each Location is turned into a
 * LocationFix by LocationSource.toSnapshot using the stored priority options, then offered to the
 * sink through tryComplete. Batched updates are forwarded one at a time in list order. Provider,
 * status and flush callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public final class LocationForwarder implements LocationListener {
    public final LocationPriority options;
    public final CancellableJob sink;
    public final LocationSource converter;

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        // This is only a null check, since the conversion itself is a static call.
        this.converter.getClass();
        LocationFix fix = LocationSource.toSnapshot(location, this.options);
        this.sink.tryComplete(fix);
    }

    public LocationForwarder(CancellableJob cj, LocationSource converter, LocationPriority options) {
        this.sink = cj;
        this.converter = converter;
        this.options = options;
    }

    @Override
    public final void onFlushComplete(int requestCode) {
    }

    @Override
    public final void onLocationChanged(List locations) {
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            onLocationChanged((Location) locations.get(i));
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
