package unnamed;

// Compose stand-in: alias layer (a text style constant the code provides as the content's style); see ComposeStandIn.
public class TypeStyles {
    public static Object labelStyle = ComposeStandIn.field("TypeStyles.TextStyle", Object.class);
}
