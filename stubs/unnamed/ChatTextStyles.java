package unnamed;

/**
 * Compose stand-in: Material 3's Typography (androidx.compose.material3.Typography), the text styles a theme provides
 * through LocalTypography. Its fifteen styles and their fifteen emphasized forms keep Material's names; the other
 * names are the ones some readers give the same styles. Each style is a TextStyleSpec, the end of the text-style
 * chain, so it passes every reader's cast; nothing is measured or drawn. It ends the chain of the typography's other
 * names (ResourcesHolder, Typography, ...), so the stand-in's one typography passes those readers' casts too.
 */
public class ChatTextStyles extends ResourcesHolder {
    public final TextStyleSpec displayLarge, displayMedium, displaySmall;
    public final TextStyleSpec headlineLarge, headlineMedium, headlineSmall;
    public final TextStyleSpec titleLarge, titleMedium, titleSmall;
    public final TextStyleSpec bodyLarge, bodyMedium, bodySmall;
    public final TextStyleSpec labelLarge, labelMedium, labelSmall;
    public final TextStyleSpec displayLargeEmphasized, displayMediumEmphasized, displaySmallEmphasized;
    public final TextStyleSpec headlineLargeEmphasized, headlineMediumEmphasized, headlineSmallEmphasized;
    public final TextStyleSpec titleLargeEmphasized, titleMediumEmphasized, titleSmallEmphasized;
    public final TextStyleSpec bodyLargeEmphasized, bodyMediumEmphasized, bodySmallEmphasized;
    public final TextStyleSpec labelLargeEmphasized, labelMediumEmphasized, labelSmallEmphasized;

    // the readers' other names for Material's styles (guessed from each reader's use)
    public final TextStyleSpec body, bodyStyle, style, fieldValue, k;
    public final TextStyleSpec inputStyle, largeText;
    public final TextStyleSpec caption, captionStyle;
    public final TextStyleSpec label, labelStyle, labelMuted;
    public final TextStyleSpec heading, title, titleStyle, avatarStyle;
    public final TextStyleSpec headline, statValue;
    public final TextStyleSpec display;

    public ChatTextStyles() {
        this(null, 32767);
    }

    /**
     * The constructor with Material's defaults: each bit of defaults set gives that style (in Material's order,
     * displayLarge first) its default; a clear bit takes the one style given, which only bodyLarge (bit 9) is.
     */
    public ChatTextStyles(TextStyleSpec given, int defaults) {
        TextStyleSpec[] s = new TextStyleSpec[15];
        for (int i = 0; i < s.length; i++) {
            s[i] = (defaults & (1 << i)) == 0 && given != null ? given : new TextStyleSpec();
        }
        displayLarge = s[0]; displayMedium = s[1]; displaySmall = s[2];
        headlineLarge = s[3]; headlineMedium = s[4]; headlineSmall = s[5];
        titleLarge = s[6]; titleMedium = s[7]; titleSmall = s[8];
        bodyLarge = s[9]; bodyMedium = s[10]; bodySmall = s[11];
        labelLarge = s[12]; labelMedium = s[13]; labelSmall = s[14];
        noteStyle = bodySmall;
        // the emphasized styles, by default the same styles
        displayLargeEmphasized = displayLarge; displayMediumEmphasized = displayMedium; displaySmallEmphasized = displaySmall;
        headlineLargeEmphasized = headlineLarge; headlineMediumEmphasized = headlineMedium; headlineSmallEmphasized = headlineSmall;
        titleLargeEmphasized = titleLarge; titleMediumEmphasized = titleMedium; titleSmallEmphasized = titleSmall;
        bodyLargeEmphasized = bodyLarge; bodyMediumEmphasized = bodyMedium; bodySmallEmphasized = bodySmall;
        labelLargeEmphasized = labelLarge; labelMediumEmphasized = labelMedium; labelSmallEmphasized = labelSmall;
        body = bodyStyle = style = fieldValue = k = bodyMedium;
        inputStyle = largeText = bodyLarge;
        caption = captionStyle = bodySmall;
        label = labelMedium;
        labelStyle = labelLarge;
        labelMuted = labelSmall;
        heading = titleLarge;
        title = titleStyle = avatarStyle = titleMedium;
        headline = statValue = headlineSmall;
        display = displaySmall;
    }
}
