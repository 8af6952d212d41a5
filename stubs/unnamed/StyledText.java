package unnamed;

import java.util.List;

/**
 * Compose stand-in: androidx.compose.ui.text.AnnotatedString (text with span styles over ranges) under the name the
 * search results and text fields give it. A CharSequence, so the recorder shows its text; the spans are kept, not drawn.
 */
public final class StyledText implements CharSequence {
    public final String text;
    /** The span ranges (StyleRange), each clamped to the text by its maker. */
    public final List spanStyles;

    public StyledText(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
