package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColorSpaces {
    public static Object Aces = ComposeStandIn.field("ColorSpaces.Aces", Object.class);
    public static Object Acescg = ComposeStandIn.field("ColorSpaces.Acescg", Object.class);
    public static Object AdobeRgb = ComposeStandIn.field("ColorSpaces.AdobeRgb", Object.class);
    public static Object Bt2020 = ComposeStandIn.field("ColorSpaces.Bt2020", Object.class);
    public static Object Bt709 = ComposeStandIn.field("ColorSpaces.Bt709", Object.class);
    public static Object CieLab = ComposeStandIn.field("ColorSpaces.CieLab", Object.class);
    public static Object CieXyz = ComposeStandIn.field("ColorSpaces.CieXyz", Object.class);
    public static Object DciP3 = ComposeStandIn.field("ColorSpaces.DciP3", Object.class);
    public static Object DisplayP3 = ComposeStandIn.field("ColorSpaces.DisplayP3", Object.class);
    public static Object ExtendedSrgb = ComposeStandIn.field("ColorSpaces.ExtendedSrgb", Object.class);
    public static Object LinearExtendedSrgb = ComposeStandIn.field("ColorSpaces.LinearExtendedSrgb", Object.class);
    public static Object LinearSrgb = ComposeStandIn.field("ColorSpaces.LinearSrgb", Object.class);
    public static Object Ntsc1953 = ComposeStandIn.field("ColorSpaces.Ntsc1953", Object.class);
    public static Object ProPhotoRgb = ComposeStandIn.field("ColorSpaces.ProPhotoRgb", Object.class);
    public static Object SmpteC = ComposeStandIn.field("ColorSpaces.SmpteC", Object.class);
    public static RgbColorSpace Srgb = ComposeStandIn.field("ColorSpaces.Srgb", RgbColorSpace.class);
    public static Object lookup = ComposeStandIn.field("ColorSpaces.lookup", Object.class);
    public ColorSpaces() { ComposeStandIn.created(this); }
}
