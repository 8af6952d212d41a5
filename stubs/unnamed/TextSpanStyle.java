package unnamed;

// Compose stand-in: androidx.compose.ui.text.SpanStyle under the name the search results give it (the defaults
// constructor: colour, font size, weight, style, synthesis, family, feature settings, letter spacing, baseline shift,
// geometric transform, locales, background, decoration, shadow, mask); kept, not drawn. See ComposeStandIn.
public class TextSpanStyle {
    public TextSpanStyle(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14); }
}
