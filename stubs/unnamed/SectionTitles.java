package unnamed;

// Compose stand-in: alias layer, from the calls the code makes (the relay detail screen's section headings): a text
// composable with its modifier; see ComposeStandIn.
public final class SectionTitles {
    public static <T> T title(Object a0, Object a1, Object a2, int a3) { SectionTitle.show(a0, a1, a2); return null; }
}
