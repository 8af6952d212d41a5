package unnamed;

// Compose stand-in: alias layer, a colour space Connector (from a source colour space, Timeline here, to a destination,
// with a render intent) under the name the code uses; its subclass gives adjust, the conversion of a packed colour
// (IdentityTimeline: unchanged); see ComposeStandIn.
public abstract class OffsetTimeline {
    public final Timeline source;
    public final Timeline destination;
    public final int renderIntent;

    public OffsetTimeline(Timeline source, Timeline destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long adjust(long color);
}
