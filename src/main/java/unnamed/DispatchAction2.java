/*
 * Flow collector whose behavior is chosen by kind. Kind 0 treats each value as a channel event and
 * only wakes the transport's channel. Any other kind treats the value as a number, pings all
 * peers, posts a TransportRunnable to the transport's handler and then wakes the channel. Both
 * paths return Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchAction2 implements FlowCollector {

    public final WifiAwareTransport owner;
    public final byte kind;

    public DispatchAction2(WifiAwareTransport transport, byte kind) {

        this.kind = kind;
        this.owner = transport;
    }

    @Override
    public final Object emit(Object arg, Continuation continuation) {
        Object o;
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        WifiAwareTransport transport = this.owner;
        switch (b) {
            case 0:
                ChannelEvent event = (ChannelEvent) arg;
                transport.wakeChannel.offer(unit);
                o = unit;
                return o;
            default:
                ((Number) arg).longValue();

                WifiAwareTransportCompanion companion = WifiAwareTransport.Companion;

                transport.pingAllPeers();
                transport.postToHandler(new TransportRunnable(transport, (byte) 0));
                // The channel is woken last, after the peers are pinged and the runnable is
                // posted.
                transport.wakeChannel.offer(unit);
                o = unit;

                return o;
        }
    }
}
