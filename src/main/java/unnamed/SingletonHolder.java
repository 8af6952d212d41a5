/*
 * Static shared SingletonHolder and InvokeComponent, created when the class initializes.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
    public static final InvokeComponent mNeedInvokeComponent = new InvokeComponent();
}
