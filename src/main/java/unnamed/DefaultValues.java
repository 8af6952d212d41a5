/*
 * Shared StateKey constants wrapping the empty-value marker, true, the double 1.0 and the int 4.
 */
package unnamed;

public abstract class DefaultValues {
    public static final StateKey emptyValue = new StateKey(EmptyValue.INSTANCE);
    public static final StateKey trueValue = new StateKey(true);
    public static final StateKey oneDouble = new StateKey(Double.valueOf(1.0));
    public static final StateKey intFour = new StateKey(4);

}
