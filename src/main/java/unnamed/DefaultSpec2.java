/*
 * Holds one shared DefaultSpec2, created once at class load.
 */
package unnamed;

public final class DefaultSpec2 extends BaseSpec
{
    public static final DefaultSpec2 INSTANCE;
    
    static {
        INSTANCE = new DefaultSpec2();
    }
}
