/*
 * Shared defaults: a Value made from 0 and the OPTIONAL mode.
 */
package unnamed;

public abstract class Defaults2 {

    public static final Value defaultValue = ValueFactory.of(0);
    public static final ResponseCallback defaultMode = ResponseCallback.OPTIONAL;
}
