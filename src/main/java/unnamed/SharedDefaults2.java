/*
 * Holds a single shared frame node, built once from a lazy initializer when the class loads.
 */
package unnamed;

public final class SharedDefaults2 {
    public static final SharedDefaults2 INSTANCE = new SharedDefaults2();

    public static final FrameNode lazy = ChatUiUtilsKt.buildWithIndent(new LazyInitializer((byte) 2));
}
