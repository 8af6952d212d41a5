package unnamed;

// Compose stand-in: alias layer (material-icons-extended's cache of Icons.Outlined.EmojiFoodBeverage); see ComposeStandIn.
public class e42 {
    public static a05 b;
}
