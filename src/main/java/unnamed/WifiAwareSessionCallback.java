package unnamed;

import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.os.SystemClock;
import android.util.Log;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class WifiAwareSessionCallback extends DiscoverySessionCallback {
    public final WifiAwareTransport service;

    public WifiAwareSessionCallback(WifiAwareTransport wifiAwareTransport) {
        this.service = wifiAwareTransport;
    }

    @Override
    public final void onMessageReceived(PeerHandle handle, byte[] payload) {
        WifiAwareTransport wifiAwareTransport = this.service;
        wifiAwareTransport.onMessageReceived(handle, payload, wifiAwareTransport.subscribeSession);
    }

    @Override
    public final void onMessageSendFailed(int messageId) {
        WifiAwareTransport wifiAwareTransport = this.service;
        wifiAwareTransport.metrics.messagesFailed.incrementAndGet();
    }

    @Override
    public final void onMessageSendSucceeded(int messageId) {
        WifiAwareTransport wifiAwareTransport = this.service;
        wifiAwareTransport.metrics.messagesSent.incrementAndGet();
    }

    /**
     * Payloads carry the peer's wire text; a "|d" marker may be followed by a decimal number used
     * for deduplication.
     */
    @Override
    public final void onServiceDiscovered(PeerHandle handle, byte[] payload, List matchFilter) {
        WifiAwareTransport service = this.service;
        if (!(payload.length != 0)) {
            return;
        }
        Protocol.PeerWire wire = Protocol.INSTANCE.parse(BytesKt.decodeToText(payload));
        String nodeId = wire.getNodeId();
        String localNodeId = service.localNodeId;
        // localNodeId must be set before discovery callbacks arrive, otherwise this throws.
        if (localNodeId == null) {
            Objects2.throwUninitialized("localNodeId");
            throw null;
        }
        // Ignores our own advertisement echoed back by discovery.
        if (Objects2.areEqual(nodeId, localNodeId)) {
            return;
        }
        String text = BytesKt.decodeToText(payload);
        // discoveredPeers is guarded by service.lock, shared with onServiceLost.
        synchronized (service.lock) {
            service.discoveredPeers.put(nodeId, new PeerEntry(wire, handle));
        }
        // For example "...|d42" gives 42; a missing marker or non-numeric tail skips the coroutine
        // launch.
        int markerIndex = StringSearch.indexOf(text, "|d");
        Number longOrNull = markerIndex < 0 ? null : BytesKt.parseLongOrNull(10, text.substring(markerIndex + 2));
        if (longOrNull != null) {
            long longValue = longOrNull.longValue();
            // The coroutine launches only when record returns true for this value and node.
            if (service.seenCache.record(longValue, nodeId)) {
                Coroutines.launch(service.scope, null, null, new TransportCoroutine(service, null, (byte) 3), 3);
            }
        }
        SubscribeDiscoverySession subscribeDiscoverySession = service.subscribeSession;
        // Without a live subscribe session the peer cannot be cued, so only the record and
        // activity steps run.
        if (subscribeDiscoverySession != null) {
            service.knownPeers.put(nodeId, new CueTarget(subscribeDiscoverySession, handle));
            service.identityResolver.associate(new PeerRef(subscribeDiscoverySession, handle), nodeId);
        }
        service.recordPeer(new PeerInfo(nodeId, wire.getProtoVersion(), wire.getCapabilities()));
        service.markPeerActive(nodeId);
        service.wakeChannel.send(Unit.INSTANCE);
    }

    @Override
    public final void onServiceLost(PeerHandle peer, int i) {
        WifiAwareTransport wifiAwareTransport = this.service;
        synchronized (wifiAwareTransport.lock) {
            Iterator it = wifiAwareTransport.discoveredPeers.entrySet().iterator();
            while (it.hasNext()) {
                PeerEntry peerEntry = (PeerEntry) ((Map.Entry) it.next()).getValue();
                if (peerEntry.peerHandle.equals(peer)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final void onSessionConfigFailed() {
        WifiAwareTransport wifiAwareTransport = this.service;
        wifiAwareTransport.subscribing.set(false);
        wifiAwareTransport.subscribeSession = null;
        Log.w("WifiAwareTransport", "subscribe config failed");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Retries only when no peers are active and at least 20 s have passed since the last
        // probe; the retry waits 800 ms.
        if (!wifiAwareTransport.hasActivePeers() && elapsedRealtime - wifiAwareTransport.lastProbeMs > 20000) {
            wifiAwareTransport.lastProbeMs = elapsedRealtime;
            wifiAwareTransport.callbackHandler.postDelayed(new ConfigRetryTask(wifiAwareTransport, (byte) 2), 800L);
        }
    }

    @Override
    public final void onSubscribeStarted(SubscribeDiscoverySession session) {
        this.service.subscribing.set(false);
        this.service.subscribeSession = session;
    }
}
