package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ObservableState extends State {
    public default <T> T read() { return ComposeStandIn.call(this, "getValue"); }
    public default <T> T update(Object a0, Object a1) { return ComposeStandIn.call(this, "setValue", a0, a1); }
}
