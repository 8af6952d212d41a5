package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class OwnerUtils {
    public OwnerUtils() { ComposeStandIn.created(this); }
    public static <T> T requireOwner(Object a0) { return ComposeStandIn.call(null, "OwnerUtils.requireOwner", a0); }
}
