/*
 * Holds one ResultFactory2 created when the class initializes and shared by all callers.
 */
package unnamed;

public abstract class Globals {

    public static final ResultFactory2 sharedInstance = new ResultFactory2(new ByteSpec((byte) 22), (byte) 1);


}
