/*
 * Lookup interface extending LocatorBase that returns a ChainedNode for a given provider class.
 */
package unnamed;

public interface ServiceLocator2 extends LocatorBase {
    ChainedNode findProvider(Class providerClass);
}
