package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A facade R8 merged from Compose and Kotlin functions: Compose members hand on to ComposeStandIn; the
// Kotlin members hand on to the real functions.
public class CachedIcons {
    public CachedIcons() { ComposeStandIn.created(this); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { UncalledComposables.box(a0, a3); return null; }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { UncalledComposables.labelled(a1, a7, a9); return null; }
}
