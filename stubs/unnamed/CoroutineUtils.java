package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CoroutineUtils {
    public CoroutineUtils() { ComposeStandIn.created(this); }
    public static <T> T newChannel(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "CoroutineUtils.newChannel", a0, a1, a2, a3); }
}
