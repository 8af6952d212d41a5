package unnamed;

// Compose stand-in: alias layer, foundation-layout's WindowInsetsHolder companion (its per-view holders), as the call alert reads
// it; nothing is measured here, so no view registers a holder.

import java.util.WeakHashMap;

public class InsetsHolders {
    public static WeakHashMap viewMap = new WeakHashMap();
}
