/*
 * Holds one static ResultFactory2, built once at class load from a kind-25 DefaultFactory.
 */
package unnamed;

public abstract class DefaultSettingsHolder {

    public static final ResultFactory2 local;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 25);
        local = new ResultFactory2(factory, (byte) 1);
    }
}
