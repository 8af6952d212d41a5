/*
 * Callback that, given an ActionBarHost, adds one keyed action block with one entry per element of
 * Defaults2.animationSpecs, and passes its stored key and enabled flag to the per-item
 * KeyedItemsLambda.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListItemsContent implements Callback3 {

    public final boolean enabled;
    public final long key;

    public ListItemsContent(long key, boolean enabled) {
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final Object create(Object o) {
        ActionBarHost actionBarHost = (ActionBarHost) o;
        List list = Defaults2.animationSpecs;
        int size = list.size();
        actionBarHost.addKeyedAction(
                size,
                null,
                new ItemBuilder(list, (byte) 1),
                new Alignment(802480018, new KeyedItemsLambda(key, list, enabled), true)
        );
        return Unit.INSTANCE;
    }

}
