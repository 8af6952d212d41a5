/*
 * Exposes one shared instance, created once when the class initializes.
 */
package unnamed;

public final class SharedInstance2 extends Enum2 {
    
    public static final SharedInstance2 INSTANCE;
    
    static { INSTANCE = new SharedInstance2(); }
    
}
