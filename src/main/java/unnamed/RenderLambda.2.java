// The rest of RenderLambda (RenderLambda.java): kind 0 (Placeholder.render of a PlaceholderModel) and the default (a
// lazy list item through a Dispatcher's intervals), which no file of this version creates; out of the build
// (not-built.txt) until a file creates them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    @Override
    public final Object invoke(Object a1, Object a2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.content;
        switch (kind) {
            case 0: {
                PlaceholderModel model = (PlaceholderModel) content;
                Composer composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Setting bit 0 forces the child to recompose instead of being skipped.
                Placeholder.render(model, composer, ComposeUtilsKt.expandBits(flags | 1));
                return unit;
            }
            default: {
                Dispatcher dispatcher = (Dispatcher) content;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // flags is the absolute item index; subtracting the interval start gives the
                    // index local to that interval.
                    Interval interval = dispatcher.content.intervals.get(flags);
                    int i = flags - interval.startIndex;
                    ((ItemContent) interval.value.item).render(dispatcher.scope, i, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
