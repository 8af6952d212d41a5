package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The per-index functions of a lazy list's items(list, ...) (declared nowhere; written from
 * ComposeUtils.addSectionItems): the list scope asks by index, and the list's own function answers for the item at
 * that index. Kind 18 gives the item's key, kind 19 its content type.
 */
public final class ItemLambda implements Logger2 {
    public final Function1 function;
    public final List items;
    public final byte kind;

    public ItemLambda(Function1 function, List items, byte kind) {
        this.function = function;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // Both kinds apply their function to the item at the index; only what it gives differs.
        return this.function.invoke(this.items.get(((Number) index).intValue()));
    }
}
