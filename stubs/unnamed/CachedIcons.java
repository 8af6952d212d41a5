package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions; the others not written yet record the call.
public class CachedIcons {
    public static java.util.Comparator COMPARATOR = ComposeStandIn.field("CachedIcons.COMPARATOR", java.util.Comparator.class);
    public static Object DEFAULT = ComposeStandIn.field("CachedIcons.DEFAULT", Object.class);
    public static java.util.Comparator DEFAULT_ORDER = ComposeStandIn.field("CachedIcons.DEFAULT_ORDER", java.util.Comparator.class);
    public static ImageVector addIcon = ComposeStandIn.field("CachedIcons.addIcon", ImageVector.class);
    public static dy2 cameraSwitchIcon = ComposeStandIn.field("CachedIcons.cameraSwitchIcon", dy2.class);
    public static Object defaultPsk = ComposeStandIn.field("CachedIcons.defaultPsk", Object.class);
    public static java.util.Comparator kindComparator = ComposeStandIn.field("CachedIcons.kindComparator", java.util.Comparator.class);
    public static ImageVector wifiOff = ComposeStandIn.field("CachedIcons.wifiOff", ImageVector.class);
    public CachedIcons() { ComposeStandIn.created(this); }
    public static <T> T Box(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CachedIcons.Box", a0, a1, a2, a3, a4); }
    public static int compare(int a, int b) { return Integer.compare(a, b); }
    public static <T> T detailsTab(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "CachedIcons.detailsTab", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T divider(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "CachedIcons.divider", a0, a1, a2, a3, a4, a5); }
    public static <T> T iconsPanel(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "CachedIcons.iconsPanel", a0, a1, a2, a3, a4, a5); }
    public static <T> T infoRow(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "CachedIcons.infoRow", a0, a1, a2, a3, a4); }
    public static <T> T introTab(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CachedIcons.introTab", a0, a1, a2); }
    public static <T> T personItem(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "CachedIcons.personItem", a0, a1, a2, a3); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "CachedIcons.render", a0, a1, a2, a3, a4, a5); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "CachedIcons.render", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
