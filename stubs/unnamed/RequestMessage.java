package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RequestMessage {
    public RequestMessage() { ComposeStandIn.created(this); }
    public static <T> T setSort(Object a0) { return ComposeStandIn.call(null, "RequestMessage.setSort", a0); }
}
