package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui's PopupLayout: the popup's view, the container it is added to and its layout parameters)
public class PopupView extends View {
    public ViewGroup container;
    public ViewGroup.LayoutParams layoutParams;
    public PopupView(Context context) { super(context); ComposeStandIn.created(this, context); }
}
