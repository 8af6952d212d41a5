package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class BoxMeasurable {
    public Object owner;
    public BoxMeasurable() { ComposeStandIn.created(this); }
    public <T> T bind(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "BoxMeasurable.bind", a0, a1, a2, a3); }
}
