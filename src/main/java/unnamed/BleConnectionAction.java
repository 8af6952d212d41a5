/*
 * Reacts to a boolean signal for one connection address of a BluetoothMeshTransport, with the
 * branch chosen by kind. Kind 0 looks up the SyncScheduler in ackWaiters, records the clock when
 * the link is not writable, clears the throttle's boosted flag under its lock and triggers the
 * scheduler. Other kinds reuse an active LinkSession from idleLinks or, when the signal is true
 * and a device is known, build one through compute with a LinkFactory and start its task on the IO
 * dispatcher.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.Job;

/**
 * Per-connection callback on the BLE transport: kind 0 reacts to writability changes,
 * other kinds open an idle link when one becomes available.
 */
public final class BleConnectionAction implements Logger2 {
    public final byte kind;
    public final BluetoothMeshTransport manager;
    public final BlobStreamer address;

    public BleConnectionAction(BluetoothMeshTransport manager, BlobStreamer address, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.address = address;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                BluetoothMeshTransport transport = this.manager;
                BlobStreamer address = this.address;
                boolean writable = (Boolean) value;
                SyncScheduler rateManager = (SyncScheduler) transport.ackWaiters.get(address);
                if (rateManager != null) {
                    if (!writable) {
                        // Not writable: the current clock reading goes to the rate state before
                        // the boost is cleared.
                        rateManager.rateState.update(((Number) MeshTiming.clock.get()).longValue());
                    }
                    // Stamps lastRunTime only when leaving boosted mode, so the flag must be read
                    // before it is cleared below.
                    if (rateManager.throttle.boosted) {
                        rateManager.lastRunTime = ((Number) MeshTiming.clock.get()).longValue();
                    }
                    ModeSelector throttle = rateManager.throttle;
                    synchronized (throttle) {
                        throttle.boosted = false;
                    }
                    rateManager.trigger();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                BluetoothMeshTransport transport = this.manager;
                BlobStreamer address = this.address;
                boolean available = (Boolean) value;
                ConcurrentHashMap idleLinks = transport.idleLinks;
                LinkSession session = (LinkSession) idleLinks.get(address);
                LinkSession result = null;
                // An inactive cached session counts as none, so a fresh one may be built.
                if (session == null || !session.isActive()) {
                    session = null;
                }
                BluetoothDevice device = (BluetoothDevice) transport.devicesByConnection.get(address);
                if (session == null && available && device != null) {
                    String peerId = address.peerId;
                    Holder holder = new Holder();
                    LinkFactory factory = new LinkFactory(transport, device, peerId, address, holder);
                    // compute runs the factory for this key atomically in the map; the Holder
                    // handed to the factory is read next.
                    LinkSession computed = (LinkSession) idleLinks.compute(address, new BiFunctionAdapter(factory, (byte) 3));
                    session = (LinkSession) holder.value;
                    // A null holder means there is no new session to start here, so the map's
                    // current value is returned.
                    if (session == null) {
                        return computed;
                    }
                    // The peer was re-bound to another connection meanwhile: drop the new session.
                    if (transport.addressToDevice.get(peerId) != address) {
                        idleLinks.remove(address, session);
                        session.closed = true;
                        Job job = session.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Returns null once the new session is removed, closed and its job
                        // cancelled.
                        return result;
                    }
                    LinkScope scope = session.scope;
                    DispatcherRef dispatcher = MeshDispatchers.DEFAULT;
                    // Starts the session's task undispatched on the IO dispatcher and keeps the
                    // Job so the session can be cancelled later.
                    session.job = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, IoDispatcher.INSTANCE, null, new LinkSessionTask(session, null, (byte) 1), 2);
                }
                // The active cached session or the newly started one; null when none existed and
                // none could be built.
                result = session;
                return result;
            }
        }
    }
}
