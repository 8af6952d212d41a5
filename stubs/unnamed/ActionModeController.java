package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;

// Compose stand-in: alias layer under the name of Compose's SnapshotStateObserver, whose apply observer R8 merged into
// TaggedLambda2 (kind 15): the pending change sets, whether any scope waits for them, and where the review is posted;
// see ComposeStandIn.
public class ActionModeController {
    public final AtomicReference state = new AtomicReference();
    public final Handler dispatcher = new Handler(Looper.getMainLooper());
    public ActionModeController() { ComposeStandIn.created(this); }
    public boolean hasPending() { return state.get() != null; }
}
