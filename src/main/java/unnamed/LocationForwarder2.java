package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Forwards LocationListener callbacks to the executor; a null callback makes every event a no-op.
 */
public final class LocationForwarder2 implements LocationListener {
    public volatile ss3 callback;
    public final Executor executor;

    public LocationForwarder2(ss3 callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The volatile field is read once, so a concurrent clear either drops the event or lets it
        // pass whole.
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        // Tags 21 and 20 tell LocationTask whether it got a single fix or a batch.
        this.executor.execute(new LocationTask(this, location, (byte) 21));
    }

    @Override
    public final void onLocationChanged(List<Location> locations) {
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        this.executor.execute(new LocationTask(this, locations, (byte) 20));
    }

    @Override
    public final void onFlushComplete(int requestCode) {
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        this.executor.execute(new ListenerTask((byte) 3, requestCode, this));
    }

    @Override
    public final void onProviderDisabled(String provider) {
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        // Disabled and enabled events use the same task tag, 2, so the task cannot tell them apart
        // from the tag alone.
        this.executor.execute(new ListenerTask(this, provider, (byte) 2));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        this.executor.execute(new ListenerTask(this, provider, (byte) 2));
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        ss3 callback = this.callback;
        if (callback == null) {
            return;
        }
        this.executor.execute(new ListenerTask(this, provider, status, extras));
    }
}
