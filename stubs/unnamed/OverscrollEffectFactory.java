package unnamed;

import android.content.Context;

// Compose stand-in: alias layer (foundation's AndroidEdgeEffectOverscrollFactory: edge glows in the given colour),
// from the calls the code makes; see ComposeStandIn.
public class OverscrollEffectFactory {
    public OverscrollEffectFactory(Context context, Density2 density, long glowColor, PaddingSpec drawPadding) {
        ComposeStandIn.created(this, context, density, glowColor, drawPadding);
    }
}
