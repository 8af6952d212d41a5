package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ButtonLabels {
    public static Object COPY_BUILD_INFO = ComposeStandIn.field("ButtonLabels.COPY_BUILD_INFO", Object.class);
    public static Object DELETE = ComposeStandIn.field("ButtonLabels.DELETE", Object.class);
    public static Object REPORT_CRASH = ComposeStandIn.field("ButtonLabels.REPORT_CRASH", Object.class);
    public static Object SHARE_FILE = ComposeStandIn.field("ButtonLabels.SHARE_FILE", Object.class);
    public static Object SHARE_IN_CHAT = ComposeStandIn.field("ButtonLabels.SHARE_IN_CHAT", Object.class);
    public static Object blockedUserAction = ComposeStandIn.field("ButtonLabels.blockedUserAction", Object.class);
    public ButtonLabels() { ComposeStandIn.created(this); }
}
