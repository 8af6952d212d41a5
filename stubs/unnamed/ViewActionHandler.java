package unnamed;

import android.view.MotionEvent;
import java.util.HashMap;
import kotlin.Unit;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ViewActionHandler implements Logger2 {
    public byte $id;
    public es view;
    public ViewActionHandler(es view, byte b) { ComposeStandIn.created(this, view, b); }
    public Object invoke(Object obj) { return ComposeStandIn.call(this, "ViewActionHandler.invoke", obj); }
}
