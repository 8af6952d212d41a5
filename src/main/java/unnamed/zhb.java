package unnamed;

public final class zhb {
    /**
     * Shared instance; the class holds no fields, so instances are indistinguishable.
     */
    public static final zhb a = new zhb();

    public String toString() {
        return "kotlin.Unit";
    }
}
