package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ErrorUtils {
    public ErrorUtils() { ComposeStandIn.created(this); }
    public static <T> T fail(Object a0) { return ComposeStandIn.call(null, "ErrorUtils.fail", a0); }
}
