/*
 * Holds one shared instance, created when the class is initialized.
 */
package unnamed;

public final class DefaultInstance2 {
    public static final DefaultInstance2 INSTANCE;

    public DefaultInstance2() {
        super();
    }

    static {
        INSTANCE = new DefaultInstance2();
    }
}
