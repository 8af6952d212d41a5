package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextStateSupport {
    public static void applySpans(Object a0, Object a1) { ComposeStandIn.call(null, "TextStateSupport.addStyle", a0, a1); }
    public static java.util.List<Object> listOf(Object[] a0) { return java.util.Arrays.asList(a0); }
    public static <T> T spansOf(Object a0) { return ComposeStandIn.call(null, "TextStateSupport.getSpanStyles", a0); }
}
