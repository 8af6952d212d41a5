package unnamed;

/** Stand-in: a static facade into which R8 merged kotlin.collections functions; each member hands on to the real one. */
public final class ph6 {
    private ph6() {
    }

    /** mapCapacity(expectedSize): the HashMap capacity that holds that many entries without rehashing. */
    public static int n0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
