package unnamed;

// A media player's track group: its formats (spans).
public class SpanModel {
    public final Object[] spans;

    public SpanModel(Object[] spans) {
        this.spans = spans;
    }
}
