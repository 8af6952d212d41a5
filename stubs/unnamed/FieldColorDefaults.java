package unnamed;

// Compose stand-in: alias layer (material3's TextFieldDefaults.colors() from the colour scheme and the text selection
// colours); see ComposeStandIn.
public class FieldColorDefaults {
    public static FieldColors defaults(Object colorScheme, Object selectionColors) { return new FieldColors(); }
}
