package unnamed;

public abstract class Separators {
    public static final String RULE;
    public static final String DOUBLE_RULE;

    static {
        // RULE is ten H characters; DOUBLE_RULE is two such lines joined by a newline.
        RULE = BytesKt.repeat(10, "H");
        DOUBLE_RULE = RULE + "\n" + RULE;
    }
}
