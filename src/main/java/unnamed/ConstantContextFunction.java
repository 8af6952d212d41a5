/*
 * Function that requires a Context argument, otherwise ignores it, and always returns the same
 * stored value. Both kind branches behave alike.
 */
package unnamed;

import android.content.Context;

public final class ConstantContextFunction implements Callback3 {
    public final byte kind;
    public final ContextBoundValue value;

    public ConstantContextFunction(ContextBoundValue value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // getClass acts as a null check: a null argument throws NullPointerException, and a
        // non-Context argument fails the cast.
        switch (this.kind) {
            case 0:
                ((Context) obj).getClass();
                return this.value;
            default:
                ((Context) obj).getClass();
                return this.value;
        }
    }
}
