package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextHelpers {
    public TextHelpers() { ComposeStandIn.created(this); }
    public static <T> T groupedString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "TextHelpers.stringResource", a0, a1, a2, a3, a4); }
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
    public static <T> T sectionHeader(Object a0, Object a1, Object a2, Object a3) { SectionTitle.show(a0, a1, a2); return null; }
}
