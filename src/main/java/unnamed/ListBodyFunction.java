/*
 * A two-argument function that calls ListBodyComposables.listBody with the stored items and the
 * two actions. It uses its first argument as the composer and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListBodyFunction implements ve4 {
    public final byte variant;
    public final List items;
    public final he4 firstAction;
    public final he4 secondAction;

    public ListBodyFunction(List items, he4 firstAction, he4 secondAction, int flags, byte variant) {
        this.variant = variant;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unit = zhb.a;
        he4 second = this.secondAction;
        he4 first = this.firstAction;
        List list = this.items;
        cg4 currentComposer = (cg4) composer;
        // Both branches make the same call, so the variant byte does not change the result. The
        // changed argument is not read; ju9.q(1) is passed in its place.
        switch (variant) {
            case 0:
                ListBodyComposables.listBody(list, first, second, currentComposer, ju9.q(1));
                return unit;
            default:
                ListBodyComposables.listBody(list, first, second, currentComposer, ju9.q(1));
                return unit;
        }
    }
}
