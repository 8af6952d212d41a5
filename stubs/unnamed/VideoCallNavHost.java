package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class VideoCallNavHost {
    public VideoCallNavHost() { ComposeStandIn.created(this); }
    public static <T> T groupedString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "VideoCallNavHost.stringResource", a0, a1, a2, a3, a4); }
}
