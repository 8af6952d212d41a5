package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for ContextRunner2.run so that it can be re-invoked as a recomposition
 * callback.
 */
public final class ForwardingBiFunction implements Function2 {

    public final StoreHandle store;
    public final Modifier2 modifier;
    public final FieldValue fieldValue;
    public final Callback3 callback;
    public final byte kind;
    public final boolean flag;
    public final int count;
    public final boolean hidden;
    public final Map map;
    public final int first;
    public final int second;

    public ForwardingBiFunction(StoreHandle store, Modifier2 modifier, FieldValue fieldValue, Callback3 callback, int kind, boolean flag, int count, int hidden, Map map, int first, int second) {
        this.store = store;
        this.modifier = modifier;
        this.fieldValue = fieldValue;
        this.callback = callback;
        this.kind = (byte) kind;
        this.flag = flag;
        this.count = count;
        this.hidden = hidden != 0;
        this.map = map;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags4 = ComposeDefaults.updateChangedFlags(
                first | 1);
        int updateChangedFlags5 = ComposeDefaults.updateChangedFlags(
                second);
        ContextRunner2.run(store, modifier, fieldValue, callback, kind, flag,
                count, hidden ? 1 : 0, map, composer, updateChangedFlags4, updateChangedFlags5);
        return UnitValue.INSTANCE;
    }
}
