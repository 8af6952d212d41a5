package unnamed;

import android.util.Log;
import kotlin.Unit;

/**
 * The direct links' log sinks (SingletonFactory 7 hands kind 7 to PeerLinkManager, 8 hands kind 9 to
 * LinkDemandManager): each line goes to the app's log. R8 merged them under StateSlot, the name
 * BackgroundWorkContinuation also gives ChatListViewModel's state slot.
 */
public final class LinkLog implements Logger2 {
    public final byte kind;

    public LinkLog(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        Log.i("Knit", (String) message);
        return Unit.INSTANCE;
    }
}
