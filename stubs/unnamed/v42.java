package unnamed;

// Compose stand-in: alias layer (material-icons-extended's Icons.Outlined.EmojiPeople); see ComposeStandIn.
public class v42 {
    public static <T> T u() { return ComposeStandIn.call(null, "v42.u"); }
}
