/*
 * Creates shared default factories once, at class initialization: list and map factories over
 * empty providers, and a result factory wrapping a codec built with code 1.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ListFactory listFactory = new ListFactory(EmptyListProvider.INSTANCE);
    public static final MapFactory mapFactory = new MapFactory(EmptyMapProvider.INSTANCE);
    public static final ResultFactory2 defaultCodec;

    static {
        DefaultCodec codec = new DefaultCodec((byte) 1);
        defaultCodec = new ResultFactory2(codec, (byte) 1);
    }
}
