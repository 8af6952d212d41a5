/*
 * Location listener that turns each platform callback into a task on the given executor, so the
 * work runs on the executor's threads rather than the caller's. Every callback reads the volatile
 * listener key first, and while it is null the callback returns without scheduling anything.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorLocationListener implements LocationListener {
    /**
     * Volatile, so a null written on one thread is seen by callbacks arriving on another, which
     * then stop scheduling tasks.
     */
    public volatile ListenerKey listener;
    public final Executor executor;

    public ExecutorLocationListener(ListenerKey listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onFlushComplete(int flushRequestCode) {
        if (listener == null) {
            return;
        }
        executor.execute(new ListenerEventTask(this, flushRequestCode, (byte) 5));
    }

    @Override
    public final void onLocationChanged(List locations) {
        if (listener == null) {
            return;
        }
        executor.execute(new LocationBatchTask(this, locations, (byte) 29));
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (listener == null) {
            return;
        }
        executor.execute(new DispatchRunnable(this, location, (byte) 0));
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (listener == null) {
            return;
        }
        executor.execute(new ListenerEventTask(this, provider, (byte) 4));
    }

    @Override
    public final void onProviderEnabled(String provider) {
        if (listener == null) {
            return;
        }
        executor.execute(new ListenerEventTask(this, provider, (byte) 4));
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        if (listener == null) {
            return;
        }
        // Status changes use the task constructor that carries the provider, status code and
        // extras together.
        executor.execute(new ListenerEventTask(this, provider, status, extras));
    }
}
