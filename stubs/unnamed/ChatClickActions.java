package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The content of the
// location card's copy button (ChatMessageCard kind 2), like SetUtils.ICON_CONTENT.
public class ChatClickActions {
    public static Object DEFAULT = ComposeStandIn.field("ChatClickActions.lambda", Object.class);
}
