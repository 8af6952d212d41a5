package unnamed

import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.WifiAwareSession
import android.util.Log

/**
 * A step of the Wi-Fi Aware transport, run on its callback thread (postToHandler): 8 attaches to
 * the radio, then publishes and subscribes; 1 publishes (or updates the running publish); 3
 * subscribes; 4 publishes afresh (a new publish session and responder); 6 shuts the radio
 * sessions down (pause); 7 restarts discovery (a probe when no peer dials this node); any other
 * kind prunes stale peers.
 */
class TransportAction(private val transport: WifiAwareTransport, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val t = transport
        when (kind) {
            8 -> attach(t)
            1 -> publish(t)
            3 -> t.startSubscribe()
            4 -> {
                runCatching { t.publishSession?.close() }
                t.publishSession = null
                t.stopResponder()
                publish(t)
            }
            6 -> {
                for (peerId in t.activeCallbacks.keys.toList()) t.dropPeer(peerId)
                t.stopResponder()
                runCatching { t.publishSession?.close() }
                runCatching { t.subscribeSession?.close() }
                runCatching { t.session?.close() }
                t.publishSession = null
                t.subscribeSession = null
                t.session = null
                t.attaching.set(false)
                t.subscribing.set(false)
            }
            7 -> {
                runCatching { t.subscribeSession?.close() }
                t.subscribeSession = null
                t.subscribing.set(false)
                t.startSubscribe()
            }
            else -> t.pruneStalePeers()
        }
    }

    private fun attach(t: WifiAwareTransport) {
        val manager = t.awareManager ?: return
        if (t.session != null || t.attachBlocked || !t.attaching.compareAndSet(false, true)) return
        t.localNodeId = t.store.currentId()
        t.attachGeneration++
        t.attachStartedAtMs = android.os.SystemClock.elapsedRealtime()
        val generation = t.attachGeneration
        val callback = object : AttachCallback() {
            override fun onAttached(session: WifiAwareSession) {
                t.attaching.set(false)
                if (generation != t.attachGeneration || t.active) {
                    // A newer attach or a pause came first: this session is not wanted.
                    session.close()
                    return
                }
                t.session = session
                t.initialized = true
                t.attachStreak = 0
                publish(t)
                t.startSubscribe()
                t.wakeChannel.trySend(Unit)
            }

            override fun onAttachFailed() {
                t.attaching.set(false)
                t.onAttachFailed("attach", null)
            }
        }
        runCatching { manager.attach(callback, t.callbackHandler) }.onFailure { error ->
            t.attaching.set(false)
            t.onAttachFailed("attach", error)
        }
    }

    private fun publish(t: WifiAwareTransport) {
        val session = t.session ?: return
        val running = t.publishSession
        if (running != null) {
            runCatching { running.updatePublish(t.publishConfig()) }
                .onFailure { Log.w("WifiAwareTransport", "publish update failed", it) }
            return
        }
        t.publishStartedAtMs = android.os.SystemClock.elapsedRealtime()
        val callback = object : DiscoverySessionCallback() {
            override fun onPublishStarted(session: PublishDiscoverySession) {
                t.publishSession = session
                t.publishRetryPending = false
                t.startResponder()
            }

            override fun onSessionConfigFailed() {
                t.publishRetryPending = true
                t.onAttachFailed("publish", null)
            }

            override fun onSessionTerminated() {
                t.publishSession = null
                t.stopResponder()
            }

            override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray) {
                t.onMessageReceived(peerHandle, message, t.publishSession)
            }
        }
        runCatching { session.publish(t.publishConfig(), callback, t.callbackHandler) }
            .onFailure { t.onAttachFailed("publish", it) }
    }
}
