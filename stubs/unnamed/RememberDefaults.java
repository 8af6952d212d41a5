package unnamed;

// Compose stand-in: alias layer (Composer.Empty, the marker rememberedValue gives for an empty slot, under the name
// TextUtils2 reads it by); see ComposeStandIn.
public class RememberDefaults {
    public static final EmptyMarker EMPTY = ComposeStandIn.empty();
}
