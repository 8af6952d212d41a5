package unnamed;

// Compose stand-in: alias layer (material icons' lazily built Filled.Description vector, empty until the About section
// builds it and keeps it here; and the layout's combination of several content slots into one); see ComposeStandIn.
public class IconCaches {
    public static ImageVector descriptionIcon;

    public static <T> T combineContents(Object a0) { return ComposeStandIn.call(null, "IconCaches.combineContents", a0); }
}
