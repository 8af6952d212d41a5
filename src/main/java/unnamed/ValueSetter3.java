/*
 * Callback that stores its argument into a ValueHolder. kind chooses the expected argument type: 0
 * a Message2, 1 a String, any other value a StateEntry.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ValueSetter3 implements Callback3 {
    public final byte kind;
    public final ValueHolder state;

    public ValueSetter3(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.state = valueHolder;
    }

    @Override
    public final Object create(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        ValueHolder valueHolder = this.state;
        switch (this.kind) {
            case 0:
                // The cast and the getClass call throw on an argument of the wrong type or on
                // null, before setValue runs.
                Message2 message2 = (Message2) obj;
                message2.getClass();
                List list = ChatComposablesKt.presets;
                valueHolder.setValue(message2);
                return unit;
            case 1:
                String str = (String) obj;
                str.getClass();
                List list2 = ChatComposablesKt.presets;
                valueHolder.setValue(str);
                return unit;
            default:
                // Every kind other than 0 and 1 lands here and expects a StateEntry.
                StateEntry entry = (StateEntry) obj;
                entry.getClass();
                List list3 = ChatComposablesKt.presets;
                valueHolder.setValue(entry);
                return unit;
        }
    }
}
