package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class jza {
    public jza() { ComposeStandIn.created(this); }

    /** TextMeasurer.measure(text, style, ...): nothing is measured here, so its size (c: width and height packed) is 0. */
    public static Result a(jza measurer, String text, Object style, long constraints, Object layoutDirection, int defaults) {
        return new Result();
    }

    /** A TextLayoutResult: its packed size. */
    public static final class Result {
        public long c;
    }
}
