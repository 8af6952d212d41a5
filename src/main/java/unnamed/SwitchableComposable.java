package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Composable content over a list of items; kind selects which content is drawn.
 */
public final class SwitchableComposable implements SuspendFunction3 {
    public final byte kind;
    public final List items;
    public final Logger2 callback;

    /**
     * kind picks the branch: 1 reaction rows, the one this version creates (0 padded content, 2 shared groups and
     * the language chips wait in SwitchableComposable.2.java). items must hold the element type that branch casts to.
     */
    public SwitchableComposable(List items, Logger2 callback, byte kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object object = ComposerSentinels.EMPTY;
        boolean changed = false;
        Logger2 callback = this.callback;
        List items = this.items;
        switch (kind) {
            case 1:
            default:
                final LayoutScope items2 = (LayoutScope) p1;
                Composer composer2 = (Composer) p2;
                int changeVal2 = (Integer) p3;
                items2.getClass();
                // Skips only when changeVal2 & 17 equals 16; the other item branches test the same
                // mask.
                if (composer2.shouldExecute(changeVal2 & 1, (changeVal2 & 17) != 16)) {
                    // Each item takes its own remembered value, read in list order; it is rebuilt
                    // when callback or that item changes.
                    for (final ReactionSummary reactionSummary : (List<ReactionSummary>) items) {
                        final boolean newInstance2 = composer2.changed(callback)
                                        | composer2.changedInstance(reactionSummary);
                        Object updatedRememberedValue2 = composer2.rememberedValue();
                        if (newInstance2 || updatedRememberedValue2 == object) {
                            updatedRememberedValue2 = new TaskDispatcher4(callback, reactionSummary, (byte) 18);
                            composer2.updateRememberedValue(updatedRememberedValue2);
                        }
                        ChatComposablesKt.ReactionRow(reactionSummary, (Clock) updatedRememberedValue2, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
