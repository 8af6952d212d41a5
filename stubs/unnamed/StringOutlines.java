package unnamed;

/** Stand-in: R8's outlines of a string concatenation: a builder started with five parts, and five parts appended to one. */
public final class StringOutlines {
    public static StringBuilder build(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
