package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StringPairReceiver {
    public StringPairReceiver() { ComposeStandIn.created(this); }
    public static <T> T receive(Object a0, Object a1) { return ComposeStandIn.call(null, "StringPairReceiver.receive", a0, a1); }
}
