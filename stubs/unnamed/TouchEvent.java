package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TouchEvent {
    public static float[] values = ComposeStandIn.field("TouchEvent.values", float[].class);
    public TouchEvent() { ComposeStandIn.created(this); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
