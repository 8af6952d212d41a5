/*
 * Replays one of two composable render calls from six stored arguments, chosen by variant: 0
 * renders OverlayPanel and any other value renders ContactsScreen. Arguments are kept as Object
 * and cast to the target's parameter types only inside invoke, so a mismatch surfaces there as a
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchedInvoker implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final kotlin.Function sixth;
    public final int changed;
    public final byte defaults;

    /**
     * Only the low eight bits of defaults are kept, so 0x103 is stored as 3.
     */
    public DispatchedInvoker(Object first, Object second, Object third, Object fourth, Object fifth, kotlin.Function sixth, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * obj is the composer and obj2 is never read; changed gets its lowest bit set before
     * expansion, so 2 becomes 3.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                OverlayPanel.render(
                        (Modifier2) first,
                        (ColorToken) second,
                        (OverlayState) third,
                        (PaletteState) fourth,
                        (ShapeToken) fifth,
                        (Alignment) sixth,
                        (Composer) obj,
                        ComposeUtilsKt.expandBits(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            default:
                ContactsScreen.render(
                        (ContactsUiState) first,
                        (Clock2) second,
                        (Callback3) third,
                        (Callback3) fourth,
                        (Clock2) fifth,
                        (Clock2) sixth,
                        (Composer) obj,
                        ComposeUtilsKt.expandBits(changed | 1),
                        defaults);
                return Unit.INSTANCE;
        }
    }
}
