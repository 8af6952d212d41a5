package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface ObservableState extends State {
    public default <T> T read() { return ComposeStandIn.call(this, "getValue"); }
    /** The state's update as the code calls it, (null, value): the second argument is the new value. */
    public default <T> T update(Object a0, Object a1) { return ComposeStandIn.call(this, "setValue", a1); }
}
