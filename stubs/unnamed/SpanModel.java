package unnamed;

// A media player's track group: its formats (spans).
public class SpanModel {
    public final MediaFormat2[] spans;

    public SpanModel(MediaFormat2[] spans) {
        this.spans = spans;
    }
}
