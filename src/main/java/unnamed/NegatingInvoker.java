/*
 * Zero-argument callback that sends the negation of a boolean, captured at construction, to a
 * Logger2 target and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NegatingInvoker implements fe4 {
    public final byte variant;
    public final Logger2 target;
    public final boolean value;

    public NegatingInvoker(Logger2 target, boolean value, byte variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = zhb.a;
        boolean current = this.value;
        Logger2 logger2 = this.target;
        // Both variants act the same way: with value true the target receives false, and every
        // call sends that same result.
        switch (variant) {
            case 0:
                logger2.invoke(Boolean.valueOf(!current));
                return unit;
            default:
                logger2.invoke(Boolean.valueOf(!current));
                return unit;
        }
    }
}
