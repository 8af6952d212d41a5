/*
 * Holds one shared DefaultScope, built once when the class loads.
 */
package unnamed;

public final class Defaults7 {
    public static final DefaultScope scope;

    static {
        scope = new DefaultScope((byte) 20);
    }
}
