/*
 * Collects flow values for a LinkManager and reacts according to mode. Modes 0 to 2 shut the
 * manager down when the emitted value meets a condition. Any other mode clears its failure and
 * backoff bookkeeping and resets links. Every branch returns Unit without suspending.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateClearer implements FlowCollector {
    public final byte mode;
    public final LinkManager owner;

    public StateClearer(LinkManager wanReconnectLoop, byte mode) {
        this.mode = mode;
        this.owner = wanReconnectLoop;
    }

    @Override
    public final Object handle(Object value, Continuation continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LinkManager wanReconnectLoop = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 shuts down when the emitted Boolean is false; mode 2 is the inverse and
                // shuts down on true.
                if (!((Boolean) value).booleanValue()) {
                    wanReconnectLoop.shutdown();
                }
                return unit;
            case 1:
                Long timestamp = (Long) value;
                Set entries = FrameRateUtil.entries;
                // Mode 1 shuts down when FrameRateUtil.valueIfGreater returns non-null for the
                // current wall-clock time and the emitted timestamp.
                if (FrameRateUtil.valueIfGreater(System.currentTimeMillis(), timestamp) != null) {
                    wanReconnectLoop.shutdown();
                }
                return unit;
            case 2:
                if (((Boolean) value).booleanValue()) {
                    wanReconnectLoop.shutdown();
                }
                return unit;
            default:
                Unit received = (Unit) value;
                // On each Unit signal, the three tracking collections are emptied. Then every
                // connection in the current linkStates map that is not on the same network is
                // reset with ResetReason.ROUTE.
                wanReconnectLoop.failures.clear();
                wanReconnectLoop.backoffTimes.clear();
                wanReconnectLoop.silentHits.clear();
                for (HolePunchConnection holePunchConnection : (Collection<HolePunchConnection>) ((Map) wanReconnectLoop.linkStates.state.getValue()).values()) {
                    if (!holePunchConnection.isOnSameNetwork()) {
                        HolePunchConnection.reset(holePunchConnection, ResetReason.ROUTE, 2);
                    }
                }
                return unit;
        }
    }
}
