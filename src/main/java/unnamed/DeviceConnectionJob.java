/*
 * Coroutine body that ties a peer's Bluetooth address to a session in the mesh transport.
 * invokeSuspend notifies the transport of the address and records the request in the delivery
 * cache. When the cache version then advances, it marks the text and address pair in the link
 * health monitor and updates the device and node maps. A Recorded status finally sends a claim for
 * the session.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the Bluetooth address of a peer for a session and updates the delivery bookkeeping.
 */
public final class DeviceConnectionJob extends TypedContinuation implements BinaryFunction {
    public final BluetoothMeshTransport store;

    public final BlobStreamer session;

    public final Form request;

    public final DialOutcome tokens;

    public final String sessionId;

    public final String key;

    public final BluetoothDevice device;

    public DeviceConnectionJob(BluetoothMeshTransport store, BlobStreamer session, Form request, DialOutcome tokens, String sessionId, String key, BluetoothDevice device, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.session = session;
        this.request = request;
        this.tokens = tokens;
        this.sessionId = sessionId;
        this.key = key;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Work runs on a fresh instance bound to the given continuation, so this object stays an
        // unchanged template.
        return ((DeviceConnectionJob) create(continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DeviceConnectionJob deviceConnectionJob = new DeviceConnectionJob(this.store, this.session, this.request, this.tokens, this.sessionId, this.key, this.device, continuation);
        return deviceConnectionJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BluetoothMeshTransport store = this.store;
        BlobStreamer session = this.session;
        Form request = this.request;
        DialOutcome tokens = this.tokens;
        // Assumes tokens is a DialAccepted; any other DialOutcome throws ClassCastException here.
        String tid = ((DialAccepted) tokens).peer.getTold();
        String sessionId = this.sessionId;
        String key = this.key;
        BluetoothDevice device = this.device;

        String address = device.getAddress();
        // Acts as a null check: a device without an address throws before any transport state
        // changes.
        address.getClass();
        store.notifyPeerAddress(address, sessionId, tid);

        long versionBefore = store.deliveryCache.version;
        // Identity comparison: the session is recorded only when it is the exact object mapped to
        // this id; otherwise the request is recorded alone and status stays null.
        boolean present = store.addressToDevice.get(sessionId) == session;
        DeliveryStatus status;
        if (present) {
            DeliveryCache cache = store.deliveryCache;
            status = cache.record(session, request, tid, sessionId);
        } else {
            DeliveryCache cache = store.deliveryCache;
            cache.recordWithoutSession(request, sessionId);
            status = null;
        }

        long versionAfter = store.deliveryCache.version;
        // The version was read before recording, so a strict increase means either call changed
        // the cache; no increase skips all bookkeeping below.
        boolean changed = versionAfter > versionBefore;
        if (changed) {
            CacheHolder monitor = store.linkHealthMonitor;
            String text = request.text;
            // The monitor cache is written under the monitor's lock; request text "hi" and address
            // "AA:BB" give the key "hi@AA:BB".
            synchronized (monitor) {
                text.getClass();
                monitor.cache.put(text + "@" + address, UnitMarker.INSTANCE);
            }

            AddressCache.Companion.getClass();
            // Keys containing '~' leave both maps alone, and computeIfPresent also skips keys not
            // already mapped.
            if (!StringRemovers.hasChar(key, '~')) {
                store.deviceMap.computeIfPresent(key, new BiFunctionAdapter(new StringContentLambda2(address, (byte) 1), (byte) 0));
                store.connectedNodes.computeIfPresent(key, new BiFunctionAdapter(new StringContentLambda2(address, (byte) 2), (byte) 1));
            }
        }

        // Null or any other status sends no claim.
        if (status == DeliveryStatus.Recorded) {
            store.sendClaim(request.text, sessionId, true, new Claim(session));
        }

        return UnitMarker.INSTANCE;
    }
}
