package unnamed;

/** Stand-in: a string template R8 outlined into a static helper; the parts joined in order. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
