package unnamed;

// Compose stand-in: material3's ScrimTokens under the name BottomSheetPane gives them: the key of the scrim color
// that ColorSchemeAccess.fromToken looks up in the theme. See ComposeStandIn.
public final class ScrimTokens {
    public static final Object scrim = "ScrimTokens.ContainerColor";

    private ScrimTokens() {
    }
}
