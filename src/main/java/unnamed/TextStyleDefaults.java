/*
 * Builds one shared default chat text style when the class loads: normal weight, 16 sp text, 24 sp
 * line height and 0.5 letter spacing.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final ChatTextStyles DEFAULT_TEXT_STYLE;

    static {
        FontWeight fontWeight = FontWeight.Normal;
        long fontSize = StringResources.sp(16);
        long lineHeight = StringResources.sp(24);
        long letterSpacing = StringResources.spDouble(0.5);
        TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, fontWeight, letterSpacing, 0, 0, lineHeight, 16645977);
        DEFAULT_TEXT_STYLE = new ChatTextStyles(textStyle, 32255);
    }
}
