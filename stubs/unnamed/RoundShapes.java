package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: foundation's CircleShape; see ComposeStandIn.
public final class RoundShapes {
    public static Object CIRCLE = ComposeStandIn.field("RoundShapes.CircleShape", Object.class);
}
