/*
 * Wraps a single composable call as a two-argument function that takes a Composer and an Integer.
 * The constructor stores a selector byte, a subject, a callback and a mask. invoke picks the
 * target composable by the selector, passes the stored values through with the Composer, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public final byte variant;
    public final Object subject;
    public final kotlin.Function callback;
    public final byte mask;

    public ComposableInvoker3(Object obj, kotlin.Function baseOptions, int i, byte b) {
        this.variant = b;
        this.subject = obj;
        this.callback = baseOptions;
        // Narrowing to a byte keeps only the low eight bits of i, so 0x101 is stored as 1.
        this.mask = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The Integer argument is only checked for null and is otherwise unused. The mask
                // always has its lowest bit forced on before it goes to ComposeUtilsKt.expandBits.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposablesKt.loraStatusNotice((LoraReach) this.subject, (fe4) this.callback, composer, ComposeUtilsKt.expandBits(this.mask | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposablesKt.loraStatusNotice((LoraReach) this.subject, (fe4) this.callback, composer2, ComposeUtilsKt.expandBits(this.mask | 1));
                break;
            // Every selector other than 0 or 1 lands here and casts subject and callback to
            // FieldValue and Alignment, so a mismatched pair throws ClassCastException.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionButton.Label((FieldValue) this.subject, (Alignment) this.callback, composer3, ComposeUtilsKt.expandBits(this.mask | 1));
                break;
        }
        return unit;
    }
}
