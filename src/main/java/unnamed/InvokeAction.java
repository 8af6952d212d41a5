/*
 * Calls `target` with the stored argument when invoked and returns Unit. Every kind makes the same
 * call.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeAction implements fe4 {
    public final byte kind;
    public final Logger2 target;
    public final Object argument;

    public InvokeAction(Logger2 logger2, Object obj, byte b) {
        this.kind = b;
        this.target = logger2;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Logger2 logger2 = this.target;
        switch (this.kind) {
            case 0:
                logger2.invoke(obj);
                return unit;
            default:
                logger2.invoke(obj);
                return unit;
        }
    }
}
