package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined the opening of a data class's toString: a StringBuilder with
 * the first labels and fields appended.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
