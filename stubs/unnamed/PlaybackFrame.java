package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaybackFrame {
    public long durationNanos;
    public Object pending;
    public double scale;
    public PlaybackFrame() { ComposeStandIn.created(this); }
}
