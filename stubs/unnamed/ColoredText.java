package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColoredText {
    public ColoredText() { ComposeStandIn.created(this); }
    public static <T> T statusView(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColoredText.statusView", a0, a1, a2, a3); }
    public static <T> T transcriptView(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ColoredText.transcriptView", a0, a1, a2, a3, a4, a5); }
}
