/*
 * Holds one shared ByteCache, created once by CacheFactory.create(0).
 */
package unnamed;

abstract public class FlowDefaults {

    public static final ByteCache initialState = CacheFactory.create(0);
}
