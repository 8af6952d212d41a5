/*
 * Two-argument callback that passes its stored fields and the composer given as first argument to
 * one of two UI functions, chosen by kind. It always returns the Unit instance.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final long offset;
    public final Clock2 block;
    public final kotlin.Function probe;
    public final int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit result = UnitValue.INSTANCE;
        int flags = this.flags;
        kotlin.Function probe = this.probe;
        Object target = this.target;
        // Kind 0 treats target as a Message2 and probe as a Clock2; every other kind treats them
        // as a List and a Callback3, so a mismatched kind fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Message2 message = (Message2) target;
                    Clock2 clock = (Clock2) probe;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // flags gets its lowest bit set before expansion, e.g. 4 becomes 5.
                    int changed = ComposeUtilsKt.expandBits(flags | 1);
                    ChatAttachmentViews.NodeActionSheet(message, this.offset, this.block, clock, composer, changed);
                    return result;
                }
            default:
                {
                    List list = (List) target;
                    Callback3 handler = (Callback3) probe;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).intValue();
                    int changed = ComposeUtilsKt.expandBits(flags | 1);
                    FlagFormatter.format(list, this.offset, this.block, handler, composer, changed);
                    return result;
                }
        }
    }

    public KeyedLambda(Object target, long offset, Clock2 block, kotlin.Function probe, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
        this.block = block;
        this.probe = probe;
        this.flags = flags;
    }
}
