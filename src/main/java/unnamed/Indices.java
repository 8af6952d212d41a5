package unnamed;

public abstract class Indices {

    /**
     * Always 0. It is assigned in the static block, not inline.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // reading the field makes sure PaintDefaults is initialized first
        int hash = PaintDefaults.hash;
    }
}
