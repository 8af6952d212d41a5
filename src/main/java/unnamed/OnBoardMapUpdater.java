/*
 * Receives each new node-to-board map from a flow and applies it to a LoraMeshRelay. For each node
 * whose board differs from its board in the relay's current contacts, a pending transfer in
 * REFUSED or NO_KEY state is dropped so it can be retried. Then contacts is replaced, an
 * address-to-node map is rebuilt from the new boards, and the relay publishes its state. Equality
 * and hashing are those of a function reference naming the relay's onBoardMap.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnBoardMapUpdater implements FlowCollector, FunctionAdapter {
    public final LoraMeshRelay relay;

    public OnBoardMapUpdater(LoraMeshRelay relay) {
        this.relay = relay;
    }

    @Override
    public final Object invoke(Object value, Continuation completion) {
        Map newBoardMap = (Map) value;
        LoraMeshRelay loraMeshRelay = this.relay;
        Map boardMap = loraMeshRelay.contacts;
        // When contacts is still null, each node's old board is taken as null, so the new board is
        // compared against null.
        for (Map.Entry boardEntry : (Set<Map.Entry>) newBoardMap.entrySet()) {
            String nodeId = (String) boardEntry.getKey();
            LoraBoardHolder3 loraBoard = (LoraBoardHolder3) boardEntry.getValue();
            TransferStatus status = null;
            // A changed board clears a refused or key-less pending transfer so it can be retried.
            if (!StringUtils.areEqual(boardMap != null ? (LoraBoardHolder3) boardMap.get(nodeId) : null, loraBoard)) {
                PendingTransfers pendingTransfers = loraMeshRelay.pendingBuffers;
                // The pendingTransfers lock is held across the lookup and the removal, so the
                // status that is read is the one acted on.
                synchronized (pendingTransfers) {
                    TransferEntry transfer = (TransferEntry) pendingTransfers.entries.get(nodeId);
                    if (transfer != null) {
                        status = transfer.status;
                    }
                    if (status == TransferStatus.REFUSED || status == TransferStatus.NO_KEY) {
                        pendingTransfers.entries.remove(nodeId);
                    }
                }
            }
        }
        // contacts is replaced only after the comparison loop, because that loop reads the old
        // map.
        loraMeshRelay.contacts = newBoardMap;
        AddressMapBuilder newAddressToNode = new AddressMapBuilder();
        for (Map.Entry boardEntry2 : (Set<Map.Entry>) newBoardMap.entrySet()) {
            String nodeId2 = (String) boardEntry2.getKey();
            int address = ((LoraBoardHolder3) boardEntry2.getValue()).address;
            newAddressToNode.putIfAbsent(new Addresses(address), nodeId2);
        }
        // addressToNode is swapped in as a whole once it is built. publishState then runs with
        // contacts and addressToNode both updated.
        loraMeshRelay.addressToNode = newAddressToNode.build();
        loraMeshRelay.publishState();
        return UnitMarker.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FlowCollector) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return asFunctionReference().equals(((FunctionAdapter) other).asFunctionReference());
    }

    @Override
    public final FunctionHandle asFunctionReference() {
        return new FunctionReference(2, this.relay, LoraMeshRelay.class, "onBoardMap", "onBoardMap(Ljava/util/Map;)V", 4);
    }

    @Override
    public final int hashCode() {
        return asFunctionReference().hashCode();
    }
}
