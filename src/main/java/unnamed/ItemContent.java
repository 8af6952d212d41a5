package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's item content for items(list, ...) (declared nowhere; written from ComposeUtils.addSectionItems):
 * the list scope composes it with (item scope, index, composer, changed), and it composes the section's row
 * (itemContent) for the item at that index. Kind 2 is the only kind a file creates.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final ComposableLambda2 itemContent;
    public final byte kind;

    public ItemContent(List items, ComposableLambda2 itemContent, byte kind) {
        this.items = items;
        this.itemContent = itemContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.itemContent.invoke(this.items.get(((Number) index).intValue()), composer, 0);
        return Unit.INSTANCE;
    }
}
