/*
 * Receives Wi-Fi Aware publish-session events and feeds them into a WifiAwareTransport, reading
 * and writing that transport's fields directly. Incoming messages are passed on with the
 * transport's current publish session, and send outcomes and failed updates increment the
 * transport's metrics counters. A started session is adopted only while the generation captured at
 * construction still equals the transport's failureCount; otherwise it is closed. Configuration
 * failures set publishRetryPending only when a publish session already exists.
 */
package unnamed;

import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishDiscoverySession;
import android.util.Log;

public final class WifiAwarePublishCallback extends DiscoverySessionCallback {
    /**
     * The transport's failureCount value this callback was created for; onPublishStarted compares
     * it to reject sessions from an outdated attempt.
     */
    public final int generation;
    public final WifiAwareTransport transport;

    public WifiAwarePublishCallback(int generation, WifiAwareTransport transport) {
        this.generation = generation;
        this.transport = transport;
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onMessageReceived(PeerHandle peerHandle, byte[] message) {
        peerHandle.getClass();
        message.getClass();
        WifiAwareTransport wifiAwareTransport = this.transport;
        wifiAwareTransport.onMessageReceived(peerHandle, message, wifiAwareTransport.publishSession);
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onMessageSendFailed(int messageId) {
        this.transport.metrics.sendFailures.incrementAndGet();
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onMessageSendSucceeded(int messageId) {
        this.transport.metrics.sendSuccesses.incrementAndGet();
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onPublishStarted(PublishDiscoverySession session) {
        session.getClass();
        // Example: a callback built with generation 2 receiving a session after failureCount
        // reached 3 closes that session and returns, ignoring any exception from close.
        if (this.generation != this.transport.failureCount) {
            try {
                session.close();
                return;
            } catch (Throwable unused) {
                return;
            }
        }
        // The session is stored and the retry flag cleared before startResponder runs.
        this.transport.publishSession = session;
        this.transport.publishRetryPending = false;
        this.transport.startResponder();
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onSessionConfigFailed() {
        WifiAwareTransport wifiAwareTransport = this.transport;
        // A non-null publishSession means an update to a running session failed, so a retry is
        // flagged and counted; otherwise the initial publish configuration failed and is only
        // logged.
        if (wifiAwareTransport.publishSession != null) {
            wifiAwareTransport.publishRetryPending = true;
            wifiAwareTransport.metrics.publishUpdateFailures.incrementAndGet();
            Log.w("WifiAwareTransport", "publish update failed — ICM relight falling back to subscribe re-arm");
        } else {
            Log.w("WifiAwareTransport", "publish config failed");
        }
    }

    @Override // android.net.wifi.aware.DiscoverySessionCallback
    public final void onSessionConfigUpdated() {
    }
}
