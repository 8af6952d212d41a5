package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The few-languages row of the translation language sheet (ContentRenderer's list body; kind 3): one text button per
 * language, whose click hands the language to onItem, labelled with the language's name.
 */
public final class ListItemsLambda implements Function3 {
    public final List items;
    public final Logger2 onItem;
    public final byte kind;

    public ListItemsLambda(List items, Logger2 onItem, byte kind) {
        this.items = items;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flowRowScope, Object composerValue, Object changedValue) {
        cg4 composer = (cg4) composerValue;
        int changed = ((Integer) changedValue).intValue();
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            for (LanguageCode language : (Iterable<LanguageCode>) this.items) {
                String code = language.code;
                // A new click callback only when onItem or the code changed, as ComposeLambda's list does.
                boolean f = composer.f(this.onItem) | composer.f(code);
                Object onClick = composer.O();
                if (f || onClick == bc2.a) {
                    onClick = new StringCallbackInvoker(this.onItem, code, (byte) 7);
                    composer.k0(onClick);
                }
                hh7.h((Clock) onClick, null, false, null, null, null,
                        FlowSharing.e0(-1131412350, new LabelContent(code, (byte) 2), composer), composer, 805306368, 510);
            }
        } else {
            composer.U();
        }
        return UnitMarker.INSTANCE;
    }
}
