package unnamed;

import android.view.MotionEvent;
import java.util.HashMap;
import kotlin.Unit;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ViewInteropAction implements Callback3 {
    public byte kind;
    public HolderView holder;
    public ViewInteropAction(HolderView view, byte kind) { ComposeStandIn.created(this, view, kind); }
    public Object invoke(Object arg) { return ComposeStandIn.call(this, "ViewInteropAction.invoke", arg); }
}
