package unnamed;

// Compose layer: androidx.compose.ui.text.font's TypefaceResult.Immutable, a font resolved at once, whose value is the
// typeface (MultiFunction's span typeface).
public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
