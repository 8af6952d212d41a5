package unnamed;

import android.graphics.ColorSpace;

// Compose stand-in: alias layer (Compose's API 36 colour-space conversion, as BaseNode names it); see ComposeStandIn.
public final class ColorSpaceApi36 {
    private ColorSpaceApi36() {
    }

    public static ColorSpace toPlatform(RgbColorSpace colorSpace) { return ComposeStandIn.call(null, "ColorSpaceApi36.toAndroidColorSpace", colorSpace); }
}
