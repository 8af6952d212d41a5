/*
 * Two-argument composable callback that, given a Composer and an Integer flag argument, renders
 * the held items with the held modifier through ChatAttachmentViews.showTypingIndicator and
 * returns Unit. The classId fixed at construction selects the switch branch.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final byte classId;
    public final List items;
    public final Modifier2 modifier;

    /**
     * The changed argument is not stored; invoke passes ComposeUtilsKt.expandBits(1) instead.
     */
    public ListContent(List items, Modifier2 modifier, int changed, byte classId) {
        this.classId = classId;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Modifier2 modifier = this.modifier;
        List items = this.items;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (classId) {
            case 0:
                ChatAttachmentViews.showTypingIndicator(items, modifier, composer, ComposeUtilsKt.expandBits(1));
                break;
            default:
                ChatAttachmentViews.showTypingIndicator(items, modifier, composer, ComposeUtilsKt.expandBits(1));
                break;
        }
        return unit;
    }
}
