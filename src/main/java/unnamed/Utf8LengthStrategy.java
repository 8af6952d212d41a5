package unnamed;

/** Measures the UTF-8 length of a string; ReflectiveUtf8Length asks the platform for it. */
public abstract class Utf8LengthStrategy {
    public final int kind;

    public Utf8LengthStrategy(int kind) {
        this.kind = kind;
    }

    public abstract int utf8Length(String string);
}
