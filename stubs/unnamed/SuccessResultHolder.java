package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SuccessResultHolder {
    public static Object result = ComposeStandIn.field("SuccessResultHolder.result", Object.class);
    public SuccessResultHolder() { ComposeStandIn.created(this); }
}
