/*
 * Holds an action and content and, when called with a composer and a changed mask, renders one of
 * three composables chosen by id. Ids 0, 2, 3, 4 and 5 call their target with
 * ChangedFlags.update(1) no matter what the mask holds. Id 1 and every id not listed first ask the
 * composer whether to run, and skip to the end of the group when it says no.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda4 implements BinaryFunction {
    public final byte id;
    public final Thunk action;
    public final Logger2 content;

    public ComposableLambda4(Logger2 content, Thunk action, byte id) {
        this.id = id;
        this.content = content;
        this.action = action;
    }

    /**
     * The changed argument is not stored; only id decides what invoke does.
     */
    public ComposableLambda4(Logger2 content, Thunk action, int changed, byte id) {
        this.id = id;
        this.content = content;
        this.action = action;
    }

    /**
     * This form fixes id at 0, so invoke takes the ComposeEntry.show path.
     */
    public ComposableLambda4(Thunk action, Logger2 content, int changed) {
        this.id = (byte) 0;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        Unit unit = UnitMarker.INSTANCE;
        Thunk action = this.action;
        Logger2 content = this.content;
        ComposeContext composer = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        switch (id) {
            case 0:
                {
                    // The mask is only null-checked here; its value is ignored.
                    changed.getClass();
                    ComposeEntry.show(ChangedFlags.update(1), action, content, composer);
                    return unit;
                }
            case 1:
                {
                    int intValue = changed;
                    // The arguments are bit 0 of the mask and whether its low two bits differ from
                    // 2: mask 2 gives 0 and false, mask 3 gives 1 and true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ChatScreenHelpers.render(0, action, content, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    changed.getClass();
                    ChatScreenHelpers.render(ChangedFlags.update(1), action, content, composer);
                    return unit;
                }
            case 3:
                {
                    changed.getClass();
                    ChatScreenHelpers.render(ChangedFlags.update(1), action, content, composer);
                    return unit;
                }
            case 4:
                {
                    changed.getClass();
                    AppSupport.unusedIconCache(ChangedFlags.update(1), action, content, composer);
                    return unit;
                }
            case 5:
                {
                    changed.getClass();
                    AppSupport.unusedIconCache(ChangedFlags.update(1), action, content, composer);
                    return unit;
                }
            // Every id not matched above lands here, with the same check as id 1 but rendering
            // through AppSupport.unusedIconCache.
            default:
                {
                    int intValue = changed;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        AppSupport.unusedIconCache(0, action, content, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
