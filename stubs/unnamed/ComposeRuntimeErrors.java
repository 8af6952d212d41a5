package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeRuntimeErrors {
    public ComposeRuntimeErrors() { ComposeStandIn.created(this); }
    public static <T> T composeImmediateErrorMessage(Object a0) { return ComposeStandIn.call(null, "ComposeRuntimeErrors.composeImmediateErrorMessage", a0); }
}
