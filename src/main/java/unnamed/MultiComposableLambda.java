/*
 * Two-argument callback that packs three unrelated behaviours, selected by the kind byte that each
 * constructor fixes. Kind 0 renders a surface with a banner and screen content, kind 1 forwards to
 * ContentHolder.render, and any other kind handles a selection-handle drag. The shared receiver,
 * value, handlerA, handlerB and enabled slots are recast per branch, and the callback returns the
 * Unit instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiComposableLambda implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final boolean enabled;
    public final Object value;
    public final Object handlerA;
    public final Object handlerB;

    /**
     * The $changed argument is not stored; branch 1 always passes a fixed expanded mask instead.
     */
    public MultiComposableLambda(ContentHolder content, boolean enabled, MessageBuffer messages, ScrollInfo scrollState, ColorToken colors, int $changed) {
        this.kind = 1;
        this.receiver = content;
        this.enabled = enabled;
        this.value = messages;
        this.handlerA = scrollState;
        this.handlerB = colors;
    }

    public MultiComposableLambda(String title, boolean enabled, Callback3 onBack, Clock2 onLeave, Clock2 info) {
        this.kind = 0;
        this.receiver = title;
        this.enabled = enabled;
        this.value = onBack;
        this.handlerA = onLeave;
        this.handlerB = info;
    }

    /**
     * For this kind the flag in enabled tells whether the start handle is being dragged; a0 must
     * be a DragChange and a1 a PackedOffset.
     */
    public MultiComposableLambda(LongHolder tempPoint, SelectionController controller, HandleEdge handleEdge, LongHolder pressOffset, boolean isStartHandle) {
        this.kind = 2;
        this.receiver = tempPoint;
        this.value = controller;
        this.handlerA = handleEdge;
        this.handlerB = pressOffset;
        this.enabled = isStartHandle;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object handlerB = this.handlerB;
        Object handlerA = this.handlerA;
        Object value = this.value;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                String title = (String) receiver;
                Callback3 onBack = (Callback3) value;
                Clock2 onLeave = (Clock2) handlerA;
                Clock2 info = (Clock2) handlerB;
                UiComposer composer = (UiComposer) a0;
                int changed = (Integer) a1;
                // shouldExecute gets the low bit of changed and whether the low two bits differ
                // from 2; for example, changed 2 passes (0, false) and changed 3 passes (1, true).
                // When it returns false, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.Surface(BaseNode.composableLambda(1165844634, new BannerContent(title, this.enabled, onBack, onLeave), composer), null,
                            BaseNode.composableLambda(-184565476, new ScreenContentLambda3(info, (byte) 12), composer), null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ContentHolder content = (ContentHolder) receiver;
                MessageBuffer item = (MessageBuffer) value;
                ScrollInfo index = (ScrollInfo) handlerA;
                ColorToken key = (ColorToken) handlerB;
                UiComposer composer = (UiComposer) a0;
                ((Integer) a1).intValue();
                content.render(this.enabled, item, index, key, composer, ComposeUtilsKt.expandBits(114822145));
                break;
            }
            default: {
                LongHolder tempPoint = (LongHolder) receiver;
                SelectionController controller = (SelectionController) value;
                HandleEdge handleEdge = (HandleEdge) handlerA;
                LongHolder pressOffset = (LongHolder) handlerB;
                DragChange change = (DragChange) a0;
                PackedOffset position = (PackedOffset) a1;
                // Drag deltas build up in tempPoint, so each call adds its delta to the running
                // total instead of replacing it.
                tempPoint.value = PackedOffset.plus(tempPoint.value, position.raw);
                LayoutPair layoutPair = controller.layoutPair;
                StreamSource textContext = controller.stream;
                LineInfo lineInfo = layoutPair.lineInfo();
                if (lineInfo != null) {
                    TextLayout layout = lineInfo.textLayout;
                    // The handle position is the press offset plus the total drag so far; for
                    // example, press 10 plus total 5 gives 15 in each packed component.
                    long draggingStart = PackedOffset.plus(pressOffset.value, tempPoint.value);
                    controller.setSelection(handleEdge, draggingStart);
                    int startOffset;
                    int endOffset;
                    // The dragged handle's offset comes from the text layout, and the other end is
                    // kept from the current selection.
                    if (this.enabled) {
                        startOffset = layout.offsetOf(controller.getText());
                    } else {
                        long selection = textContext.getState().offset;
                        int marker = EntryTtl.MARKER;
                        // The current selection packs start in the high 32 bits and end in the low
                        // 32 bits; for 0x0000000500000009, start is 5 and end is 9.
                        startOffset = (int) (selection >> 32);
                    }
                    if (this.enabled) {
                        long selection = textContext.getState().offset;
                        int marker = EntryTtl.MARKER;
                        endOffset = (int) (selection & 0xFFFFFFFFL);
                    } else {
                        endOffset = layout.offsetOf(controller.getText());
                    }
                    long oldSel = textContext.getState().offset;
                    long committedSel = controller.resolveSelection(textContext.getState(), startOffset, endOffset, this.enabled, CompositionLocalKey.DEFAULT, false, false, new Selector(9));
                    // The resolved selection is committed unless an existing selection would be
                    // replaced by an unset one.
                    if (EntryTtl.isUnset(oldSel) || !EntryTtl.isUnset(committedSel)) {
                        textContext.setOffset(committedSel);
                    }
                }
                break;
            }
        }
        return unit;
    }
}
