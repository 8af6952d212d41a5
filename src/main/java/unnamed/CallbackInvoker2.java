/*
 * Zero-argument callback that passes data.value to the stored Logger2 and returns
 * UnitMarker.INSTANCE.
 */
package unnamed;

public final class CallbackInvoker2 implements fe4 {
    public final byte $switch_field;
    public final Logger2 $callback;
    public final CallbackData $data;
    public CallbackInvoker2(Logger2 callback, CallbackData data, byte switchField) {
        this.$switch_field = switchField;
        this.$callback = callback;
        this.$data = data;
    }

    @Override
    public Object invoke() {
        byte variant = $switch_field;
        Object unit = UnitMarker.INSTANCE;
        CallbackData data = this.$data;
        Logger2 callback = this.$callback;

        // Every variant does the same thing, including values not listed: it calls
        // callback.invoke(data.value) and returns the unit marker. switchField only selects among
        // matching branches.
        switch(variant) {
            case 0:
                callback.invoke(data.value);
                return unit;
            case 1:
                callback.invoke(data.value);
                return unit;
            default:
                callback.invoke(data.value);
                return unit;
        }
    }
}
