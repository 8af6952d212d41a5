/*
 * Abstract holder exposing a single STABILITY constant, which its static initializer sets to 0.
 */
package unnamed;

public abstract class ConstantsHolder3 extends ConstantsHolderCharArrayString {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }
}
