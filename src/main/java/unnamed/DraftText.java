package unnamed;

/** A conversation's draft as the chat reads it back: its text and its style spans (null when it has none). */
public final class DraftText {
    public final String text;
    public final String styles;

    public DraftText(String text, String styles) {
        this.text = text;
        this.styles = styles;
    }
}
