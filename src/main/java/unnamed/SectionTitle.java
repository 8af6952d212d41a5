package unnamed;

/**
 * A section's title above its card (its body stands nowhere in this version; written from its callers: the profile
 * details' "Details" and "In common" (CoroutineLauncher.sectionTitle), the relay screen's Calls, Connection and Room
 * (SectionTitles.title), the About screen's Build and Capabilities (TextHelpers.sectionHeader)): the text in the theme's
 * small title style. Guess: no padding or colour of its own.
 */
public final class SectionTitle {
    private SectionTitle() {
    }

    public static void show(Object text, Object modifier, Object composer) {
        text(String.valueOf(text), modifier, ((ChatTextStyles) ((Composer) composer).consume(FieldSelector.fieldKey)).titleSmall,
                0L, composer);
    }

    /** Material's Text(text, modifier, color, ..., style) with the rest left at their defaults. */
    static void text(String text, Object modifier, Object style, long color, Object composer) {
        TextComposables.Text(text, modifier, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                0, 0, style == null ? 131066 : 98298);
    }
}
