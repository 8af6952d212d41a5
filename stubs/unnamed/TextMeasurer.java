package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextMeasurer {
    public TextMeasurer() { ComposeStandIn.created(this); }
    public <T> T offsetToIndex(Object a0) { return ComposeStandIn.call(this, "TextMeasurer.offsetToIndex", a0); }
}
