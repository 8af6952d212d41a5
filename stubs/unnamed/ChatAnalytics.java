package unnamed;

// Compose stand-in: alias layer for the semantics setters (SemanticsPropertiesKt) on a SemanticsPropertyReceiver
// (Listener3), as the code names them; only the members that built code calls; see ComposeStandIn.
public class ChatAnalytics {
    public ChatAnalytics() { ComposeStandIn.created(this); }
    public static void configure(Listener3 a0) { ComposeStandIn.call(null, "ChatAnalytics.heading", a0); }
    public static void configureAt(Listener3 a0, int a1) { ComposeStandIn.call(null, "ChatAnalytics.setRole", a0, a1); }
    public static void setDescription(Listener3 a0, String a1) { ComposeStandIn.call(null, "SemanticsHelper.setContentDescription", a0, a1); }
    public static void setRole(Listener3 a0, int a1) { ComposeStandIn.call(null, "SemanticsHelper.setRole", a0, a1); }
}
