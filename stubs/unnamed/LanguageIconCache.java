package unnamed;

// Compose stand-in: alias layer (material icons' lazily built Filled.Language vector: empty until the About section
// builds it and keeps it here); see ComposeStandIn.
public class LanguageIconCache {
    public static ImageVector cached;
}
