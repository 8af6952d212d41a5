/*
 * A two-argument callback whose byte kind picks what it draws when invoked with a composer and an
 * Integer. Kinds 0 to 2 pass the enabled flag and two Clock2 values to one of three draw methods
 * and ignore the Integer. Every other kind, including the 3 set by the String constructor, reads
 * the Integer to decide whether to emit a tagged confirm button or skip the group. The button's
 * click handler is remembered in the composer so it survives repeated calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConfirmJoinAction implements Function2 {
    public final byte kind;
    public final Object left;
    public final boolean enabled;
    public final kotlin.Function right;

    /**
     * The int parameter is not stored, and kind comes only from the trailing byte. A byte outside
     * 0 to 2 sends invoke to the default branch, which expects left to be a String and right to be
     * a Callback3.
     */
    public ConfirmJoinAction(boolean z, Clock2 function0, Clock2 function02, int i, byte b) {
        this.kind = b;
        this.enabled = z;
        this.left = function0;
        this.right = function02;
    }

    /**
     * The title and callback share the left and right fields with the Clock2 pair of the other
     * constructor; kind 3 selects the default branch of invoke.
     */
    public ConfirmJoinAction(String title, boolean z, Callback3 onConfirm) {
        this.kind = 3;
        this.left = title;
        this.enabled = z;
        this.right = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // These branches never read the Integer argument; they always pass expandBits(1)
                // on.
                int i = ComposeUtilsKt.expandBits(1);
                ChatAttachmentViews.drawPrimary(this.enabled, (Clock2) this.left, (Clock2) this.right, composer, i);
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int i2 = ComposeUtilsKt.expandBits(1);
                ChatAttachmentViews.drawSecondary(this.enabled, (Clock2) this.left, (Clock2) this.right, composer2, i2);
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int i3 = ComposeUtilsKt.expandBits(1);
                TableInfoReader.draw(this.enabled, (Clock2) this.left, (Clock2) this.right, composer3, i3);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer4 = (UiComposer) obj;
                int flags = (Integer) obj2;
                // The low bit and the low two bits of the incoming flags decide whether the button
                // is emitted; when shouldExecute returns false, the group is skipped rather than
                // drawn.
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The button is enabled only for a non-empty title with enabled false; for
                    // example, title "a" with enabled true gives a disabled button.
                    boolean confirmEnabled = ((String) this.left).length() > 0 && !this.enabled;
                    Modifier2 modifier = ComposeTheme.testTag(BaseModifier.INSTANCE, "relay_commons_join_confirm");
                    Callback3 onConfirm = (Callback3) this.right;
                    // A bitwise or, so both changed calls always run; a short-circuit or would
                    // skip the second whenever the first is true.
                    boolean changed = composer4.changed(onConfirm) | composer4.changed((String) this.left);
                    Object remembered = composer4.rememberedValue();
                    // A new CallbackInvoker is built only when the callback or title changed, or
                    // nothing was remembered yet. Repeated invokes with the same inputs reuse one
                    // handler.
                    if (changed || remembered == ComposeDefaults.EMPTY) {
                        remembered = new CallbackInvoker(onConfirm, (String) this.left, (byte) 5);
                        composer4.updateRememberedValue(remembered);
                    }
                    ButtonComposable.render((Clock2) remembered, modifier, confirmEnabled, null, null, null, DialogComposable.STYLE, composer4, 805306416, 504);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
