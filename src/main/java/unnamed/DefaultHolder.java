/*
 * Class with no fields or methods that exposes one shared INSTANCE.
 */
package unnamed;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
