package unnamed;

import android.util.Log;
import kotlin.Unit;

/**
 * The direct links' and transports' log sinks (SingletonFactory 7 hands kind 7 to PeerLinkManager, 8 hands kind 9 to
 * LinkDemandManager; 16 hands kinds 8 and 18 to the transports' gates and 19 to the composite route): each line goes
 * to the app's log. R8 merged them under StateSlot and FactoryLambda, names that BackgroundWorkContinuation also gives
 * ChatListViewModel's state slot. The gates call a sink as he4, the route as RelayTarget.
 */
public final class LinkLog implements Logger2, he4, RelayTarget {
    public final byte kind;

    public LinkLog(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        Log.i("Knit", (String) message);
        return Unit.INSTANCE;
    }

    // Logger2, he4 and RelayTarget each name invoke log, apply or b; each reaches the line above.
    @Override
    public Object log(Object message) {
        return invoke(message);
    }

    @Override
    public Object apply(Object message) {
        return invoke(message);
    }

    @Override
    public Object b(Object message) {
        return invoke(message);
    }
}
