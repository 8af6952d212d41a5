/*
 * Holds a zero constant, and its static initializer also constructs a BootstrapJson with 0.
 */
package unnamed;

public abstract class Defaults9 {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        new BootstrapJson(0);
    }
}
