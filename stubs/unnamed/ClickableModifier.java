package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ClickableModifier {
    public ClickableModifier() { ComposeStandIn.created(this); }
    // Modifier.semantics(mergeDescendants, properties) too, as the Icon composable (PlaceholderUtils) gives its description
    public static <T> T b(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "semantics", a0, a1, a2); }
    public static <T> T semantics(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "semantics", a0, a1, a2); }
    // Modifier.semantics(mergeDescendants, properties) under the name the profile details rows give it
    public static <T> T clickable(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "semantics", a0, a1, a2); }
}
