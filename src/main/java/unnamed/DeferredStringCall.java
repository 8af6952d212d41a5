/*
 * Wraps a deferred call that passes the stored string to a Callback3 when call runs. Every kind
 * value, listed or default, makes the same create(value) call. The callback's result is dropped,
 * and call always returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredStringCall implements Clock2 {

    public final byte kind;
    public final String value;
    public final Callback3 target;

    public DeferredStringCall(Callback3 callback, String value, byte kind) {
        this.kind = kind;
        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        String value = this.value;
        Callback3 callback = this.target;

        switch(kind){
            case 0 -> callback.create(value);
            case 1 -> callback.create(value);
            case 2 -> callback.create(value);
            case 3 -> callback.create(value);
            case 4 -> callback.create(value);
            case 5 -> callback.create(value);
            default -> callback.create(value);
        }
        return unit;
    }
}
