package unnamed;

/** Stand-in: R8 outlines of the data classes' hashCode and toString steps (Kotlin-generated code): a hash step adds a field's hash and multiplies; a string step appends the fields it is given. */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    public static StringBuilder start(String a0, Object a1, String a2, Object a3, String a4) { return new StringBuilder(a0).append(a1).append(a2).append(a3).append(a4); }
}
