/*
 * Boolean-valued bia subclass whose constructor only forwards the initial value.
 */
package unnamed;

public final class FlagState extends bia {
    public FlagState(boolean initialValue) {
        super(initialValue);
    }
}
