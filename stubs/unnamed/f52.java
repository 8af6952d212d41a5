package unnamed;

// Compose stand-in: alias layer (material-icons-extended's cache of Icons.Outlined.EmojiSymbols); see ComposeStandIn.
public class f52 {
    public static a05 b;
}
