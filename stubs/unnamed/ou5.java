package unnamed;

/** Stand-in: a static facade into which R8 merged a Kotlin collection failure: f is maxOf's on an empty collection. */
public final class ou5 {
    private ou5() {
    }

    public static void f() {
        throw new java.util.NoSuchElementException();
    }
}
