package unnamed;

import android.content.Context;
import android.view.View;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class LayoutNodeFactory implements fe4 {
    public Context context;
    public ClickAction state;
    public TrackingComposer measureState;
    public Object scope;
    public int flags;
    public View view;
    public LayoutNodeFactory(Context context, ClickAction state, TrackingComposer measurestate, Object scope, int flags, View view) { ComposeStandIn.created(this, context, state, measurestate, scope, flags, view); }
    public Object invoke() { return ComposeStandIn.call(this, "LayoutNodeFactory.invoke"); }
}
