/*
 * Runs one of two actions on a BluetoothMeshTransport as a suspend lambda, chosen by callId. Id 0
 * restarts the server and asks for a rescan. Any other id tears the transport down: it removes
 * every link, stops the server, clears the peer cache, device list, pending connects and backoffs,
 * and sets the peerIds state to an empty set. invoke uses create to make a fresh copy bound to the
 * given continuation and runs it at once with Unit.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheClearAction extends SuspendLambda2 implements Function2 {

    /**
     * 0 selects the restart action; create maps every other value to 1, the teardown action.
     */
    public final byte callId;
    public final BluetoothMeshTransport transport;

    public CacheClearAction(BluetoothMeshTransport meshTransport, Continuation continuation, byte callId) {
        super(2, continuation);
        this.callId = callId;
        this.transport = meshTransport;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Unit unit = UnitValue.INSTANCE;
        switch (this.callId) {
            case 0:
                ((CacheClearAction) create((Continuation) obj2, scope)).run(unit);
                break;
            default:
                ((CacheClearAction) create((Continuation) obj2, scope)).run(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.callId) {
            case 0:
                return new CacheClearAction(this.transport, continuation, (byte) 0);
            default:
                return new CacheClearAction(this.transport, continuation, (byte) 1);
        }
    }

    @Override
    public final Object run(Object obj) {
        switch (this.callId) {
            case 0:
                ResultChecks.checkResult(obj);
                BluetoothMeshTransport transportRef = this.transport;
                // The server is stopped before it is started again, and the rescan is signalled
                // only after startServer returns.
                transportRef.stopServer();
                transportRef.startServer();
                transportRef.signalRescan();
                return UnitValue.INSTANCE;

            default:
                ResultChecks.checkResult(obj);
                Set synchronizedSet = ((AbstractMap) this.transport.links).keySet();
                // Iterates over a copy of the link keys, so links are not removed while the live
                // key set is being walked.
                for (String address : (Iterable<String>) CollectionFlattenKt.copyOf((Iterable) synchronizedSet)) {
                    BluetoothMeshTransport linkOwner = this.transport;
                    address.getClass();
                    linkOwner.removeLink(address);
                }
                BluetoothMeshTransport meshTransport = this.transport;
                meshTransport.stopServer();
                RecentEntryCache peerCache = meshTransport.peerTable;
                // The peer cache is cleared while holding its own monitor, and pendingConnects and
                // backoffs while holding transport.lock; devices is cleared between them without a
                // lock.
                synchronized (peerCache) {
                    peerCache.cacheMap.clear();
                }
                meshTransport.devices.clear();
                synchronized (this.transport.lock) {
                    BluetoothMeshTransport lockedTransport = this.transport;
                    lockedTransport.pendingConnects.clear();
                    lockedTransport.backoffs.clear();
                }
                StateHolder peerIdsFlow = this.transport.peerIds;
                Set emptySet = EmptySets.EMPTY;
                peerIdsFlow.getClass();
                // Publishes an empty set as the new peerIds value, so the state holds no peer ids
                // after teardown.
                peerIdsFlow.update(null, emptySet);
                return UnitValue.INSTANCE;
        }
    }
}
