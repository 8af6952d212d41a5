/*
 * Computes one of five values about a mesh peer, chosen by kind. Kind 0 counts the other active
 * nodes that are backpressured, and kind 1 gives the link priority. Kind 2 tells whether the
 * peer's ack waiter is busy, and kind 3 whether its advert was seen as anything other than CODED.
 * Any other kind tells whether the adapter is enabled, scanning is off and the advert is not
 * CODED. All reads come from the shared viewModel transport for the one chat streamer.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatStateSupplier implements fe4 {
    public final byte kind;

    public final BluetoothMeshTransport viewModel;
    public final BlobStreamer chat;

    public ChatStateSupplier(BluetoothMeshTransport viewModel, BlobStreamer chat, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.chat = chat;
    }

    @Override
    public final Object compute() {
        BluetoothMeshTransport transport = viewModel;
        BlobStreamer streamer = chat;
        int result = 0;
        switch (kind) {
            case 0:
                {
                    // Counts the other active nodes that are backpressured
                    ArrayList nodes = transport.getActiveNodes();
                    if (!nodes.isEmpty()) {
                        int size = nodes.size();
                        int index = 0;
                        while (index < size) {
                            Object item = nodes.get(index);
                            index++;
                            BlobStreamer other = (BlobStreamer) item;
                            // The streamer itself is excluded by reference. The pre-increment
                            // check catches the count passing Integer.MAX_VALUE.
                            if (other != streamer && other.backpressured && ++result < 0) {
                                EffectUtils.countOverflow();
                                throw null;
                            }
                        }
                    }
                    return result;
                }
            case 1:
                // The second argument is true when the streamer is not streaming.
                return transport.computeLinkPriority(streamer, !streamer.streaming, false);
            case 2:
                {
                    SyncScheduler ackWaiter = (SyncScheduler) transport.ackWaiters.get(streamer);
                    // True when a transfer is in flight, or when the waiter has run (lastRunTime
                    // not 0) within 300000 clock units. For example lastRunTime 1000 and clock
                    // 250000 give 249000 <= 300000, so 1 is returned.
                    if (ackWaiter != null && (ackWaiter.transfer.inFlight || ackWaiter.lastRunTime != 0L
                            && ((Number) MeshTiming.clock.compute()).longValue() - ackWaiter.lastRunTime <= 300000L)) {
                        result = 1;
                    }
                    break;
                }
            case 3:
                // CODED gives 1 ^ 1 = 0, so false; any other or missing advert gives 0 ^ 1 = 1, so
                // true.
                return ((transport.advertSeen.get(streamer) == Advertiser3.CODED ? 1 : result) ^ 1) != 0;
            default:
                {
                    int coded = transport.advertSeen.get(streamer) == Advertiser3.CODED ? 1 : 0;
                    boolean enabled = ((InitialState) transport.adapterState.store.state.getValue()).enabled;
                    boolean scanning = (Boolean) transport.beaconScanner.scanStore.state.getValue();
                    // All three must hold; a CODED advert, a disabled adapter or an active scan
                    // each leave result at 0.
                    if (coded == 0 && enabled && !scanning) {
                        result = 1;
                    }
                    break;
                }
        }
        return result != 0;
    }
}
