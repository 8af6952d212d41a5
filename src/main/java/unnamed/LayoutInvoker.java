/*
 * Holds one set of arguments for ContextRunner2.render and replays them each time it is invoked
 * with a Composer. The constructor narrows or converts two of them. On each invoke the stored
 * values are passed back in their original order, with the Composer and two flag words derived
 * from changedFlags and defaultFlags.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {

    public final Modifier2 state;
    public final Disposable content;
    public final Callback3 inner;
    public final boolean enabled;
    public final Map tags;
    public final FieldValue shape;
    public final byte flags;
    public final boolean selected;
    public final int index;
    public final boolean visible;
    public final PaintSpec options;
    public final ModifierData modifier;
    public final Callback3 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public LayoutInvoker(
            Modifier2 state,
            Disposable content,
            Callback3 inner,
            boolean enabled,
            Map tags,
            FieldValue shape,
            int flags,
            boolean selected,
            int index,
            int visible,
            PaintSpec options,
            ModifierData modifier,
            Callback3 onClick,
            int changedFlags,
            int defaultFlags) {
        this.state = state;
        this.content = content;
        this.inner = inner;
        this.enabled = enabled;
        this.tags = tags;
        this.shape = shape;
        // The cast keeps only the low 8 bits, so 0x1FF is stored as -1.
        this.flags = (byte) flags;
        this.selected = selected;
        this.index = index;
        // Any nonzero int counts as true; 2 is stored as true and later passed on as 1.
        this.visible = visible != 0;
        this.options = options;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object param, final Object param2) {
        final Composer composer = (Composer)param;
        ((Integer)param2).intValue();
        // Bit 0 is always set before expanding, so a changedFlags of 0 is passed to expandBits as
        // 1.
        final int expandBits = ComposeUtilsKt.expandBits$ui_release(this.changedFlags | 0x1);
        // Unlike changedFlags, defaultFlags is expanded without adding bit 0.
        final int expandBits2 = ComposeUtilsKt.expandBits$ui_release(this.defaultFlags);
        ContextRunner2.render(
                this.state,
                this.content,
                this.inner,
                this.enabled,
                this.tags,
                this.shape,
                this.flags,
                this.selected,
                this.index,
                this.visible ? 1 : 0,
                this.options,
                this.modifier,
                this.onClick,
                composer,
                expandBits,
                expandBits2);
        // Function2 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

}
