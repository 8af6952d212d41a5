package unnamed;

import java.util.WeakHashMap;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Foundation's
// WindowInsetsHolder companion: w maps each view to its insets holder.
public class q1c {
    public static WeakHashMap w = new WeakHashMap();
    public q1c() { ComposeStandIn.created(this); }
}
