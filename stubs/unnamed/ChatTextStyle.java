package unnamed;

// Compose stand-in: androidx.compose.ui.text.TextStyle under one of its names. The build gives the text style five
// names, made one chain (FieldValue, TextAppearance, TextStyle, ChatTextStyle, TextStyleSpec) so that one style, a
// TextStyleSpec, passes each reader's cast. Nothing is measured or drawn: a style is a plain value.
public class ChatTextStyle extends TextStyle {
    public ChatTextStyle() { ComposeStandIn.created(this); }
}
