package unnamed;

import android.view.View;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui-viewinterop's view holder of an AndroidView: its view and callbacks)
public class FragmentHost {
    public View contentView;
    public Logger2 updateCallback;
    public Logger2 releaseCallback;
    public FragmentHost() { ComposeStandIn.created(this); }
    public static void refresh(FragmentHost a0) { ComposeStandIn.call(null, "FragmentHost.refresh", a0); }
}
