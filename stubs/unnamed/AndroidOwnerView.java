package unnamed;

import android.content.Context;
import android.view.View;

// Compose stand-in: alias layer (Compose's AndroidComposeView, the view that owns the layout nodes, as BaseNode
// names it); see ComposeStandIn.
public abstract class AndroidOwnerView extends View implements NodeOwner {
    public AndroidOwnerView(Context context) { super(context); ComposeStandIn.created(this); }
    public AutofillController getAutofillManager() { return ComposeStandIn.call(this, "AndroidOwnerView.getAutofillManager"); }
    public Object getFocusOwner() { return ComposeStandIn.call(this, "AndroidOwnerView.getFocusOwner"); }
}
