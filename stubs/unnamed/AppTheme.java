package unnamed;

// Compose stand-in: alias layer (Modifier.Companion as GroupSettingsContent names it: an empty modifier); see ComposeStandIn.
public class AppTheme {
    public static final BaseModifier INSTANCE = BaseModifier.INSTANCE;
}
