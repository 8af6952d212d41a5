package unnamed;

public abstract class ArgChecks {
    /**
     * Always throws IllegalArgumentException and never returns normally, despite the void return
     * type.
     */
    public static final void failWith(String str) {
        throw new IllegalArgumentException(str);
    }
}
