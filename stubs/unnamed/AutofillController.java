package unnamed;

import android.graphics.Rect;

// Compose stand-in: alias layer (Compose's AndroidAutofillManager, as BaseNode names it); see ComposeStandIn.
public class AutofillController {
    public Rect tempRect;
    public NodeBoundsTracker boundsTracker;
    public ServiceHolder platformHolder;
    public AndroidOwnerView view;
    public AutofillController() { ComposeStandIn.created(this); }
}
