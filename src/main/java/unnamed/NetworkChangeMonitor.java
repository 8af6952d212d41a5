/*
 * Implements WebRTC's NetworkChangeDetector by delegating to a NetworkMonitorAutoDetect built with
 * the same observer. Construction launches a DispatchOnceJob in the given scope and publishes this
 * object as the static instance; destroy cancels that job and destroys the detector. When
 * lastNetworkInformation, guarded by lock, is non-null, it is added to the networks the detector
 * reports.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import android.content.Context;

import java.util.List;

import org.webrtc.NetworkChangeDetector;
import org.webrtc.NetworkMonitorAutoDetect;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkChangeMonitor implements NetworkChangeDetector {
    public static volatile NetworkChangeMonitor instance;
    public static volatile NetworkChangeDetector.ConnectionType defaultConnectionType =
            NetworkChangeDetector.ConnectionType.CONNECTION_ETHERNET;
    public static final NetworkChangeMonitorCompanion Companion = new NetworkChangeMonitorCompanion();

    public final NetworkMonitorAutoDetect autoDetector;
    public final NetworkChangeDetector.Observer observer;

    public final Logger3 listener;

    public final Job job;

    public NetworkChangeDetector.NetworkInformation lastNetworkInformation;

    public final Object lock;

    public NetworkChangeMonitor(NetworkChangeDetector.Observer observer, Context context,
                                CallSettings settings,
                                CoroutineScope scope, Logger3 callback) {
        this.observer = observer;
        this.listener = callback;
        this.autoDetector = new NetworkMonitorAutoDetect(observer, context);
        this.lock = new Object();
        this.job = AsyncHelper.launch(scope, null, null,
                new DispatchOnceJob(settings, this, null), 3);
        instance = this;
    }

    @Override
    public final void destroy() {
        // Clears instance only while it still points here, so destroying an older monitor does not
        // unregister one constructed later.
        if (instance == this) {
            instance = null;
        }
        this.job.cancel(null);
        this.autoDetector.destroy();
    }

    @Override
    public final boolean supportNetworkCallback() {
        return this.autoDetector.supportNetworkCallback();
    }

    @Override
    public final List getActiveNetworkList() {
        NetworkChangeDetector.NetworkInformation information;
        // Only the read of the shared field is held under lock; the detector is queried outside
        // it.
        synchronized (this.lock) {
            information = this.lastNetworkInformation;
        }
        if (information == null) {
            return this.autoDetector.getActiveNetworkList();
        }
        // The extra network is appended to the detected ones.
        List<NetworkChangeDetector.NetworkInformation> activeNetworks = this.autoDetector.getActiveNetworkList();
        // A null list from the detector counts as empty, so the result still contains the extra
        // entry.
        return CollectionsKt.plus(activeNetworks == null ? CollectionsKt.emptyList() : activeNetworks, information);
    }

    @Override
    public final NetworkChangeDetector.ConnectionType getCurrentConnectionType() {
        return this.autoDetector.getCurrentConnectionType();
    }

    /**
     * Never returns null, and unlike getActiveNetworkList it never includes
     * lastNetworkInformation.
     */
    public final List getSafeNetworkList() {
        List networks = this.autoDetector.getActiveNetworkList();
        if (networks == null) {
            networks = CollectionsKt.emptyList();
        }

        return networks;
    }
}
