package unnamed;

import android.graphics.ColorSpace;

// Compose stand-in: alias layer (Compose's API 34 colour-space conversion, as BaseNode names it); see ComposeStandIn.
public final class ColorSpaceApi34 {
    private ColorSpaceApi34() {
    }

    public static ColorSpace toPlatform(RgbColorSpace colorSpace) { return ComposeStandIn.call(null, "ColorSpaceApi34.toAndroidColorSpace", colorSpace); }
}
