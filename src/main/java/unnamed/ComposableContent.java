/*
 * Two-argument composable lambda with two modes chosen by constructor: kind 0 forwards its
 * captured values to ComposableGroup.render, and kind 1 forwards them to ChannelLayout.render.
 * Captured objects share the generic first, second, third, extra and provider slots and are cast
 * back to their types in invoke. Each call passes the composer, the captured flags with bit 0 set
 * and run through ChangedFlags.update, and the stored count.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableContent implements BinaryFunction {
    /**
     * Set only by the constructors, 0 for the first and 1 for the second; invoke takes the kind 1
     * path for any nonzero value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;
    public final AnyFunction provider;
    public final ActionCallback content;
    public final ViewModifier modifier;
    public final boolean enabled;
    /**
     * Filled from the index argument; invoke ORs in 1 before updating it.
     */
    public final int flags;
    /**
     * Narrowed to a short, so only the low 16 bits of controlFlags survive; for example, 0x12345
     * is stored as 0x2345.
     */
    public final short count;

    public ComposableContent(ActionCallback content, ViewModifier modifier, boolean enabled, AnimationHandle icon,
                             KeyValidator validator, WorkHandle work, Callback3 callback, Function3 label,
                             int index, int controlFlags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = icon;
        this.second = validator;
        this.third = work;
        this.extra = callback;
        this.provider = label;
        this.flags = index;
        this.count = (short) controlFlags;
    }

    public ComposableContent(String scrollState, String horizontalAlignment, String verticalArrangement,
                             Logger2 illegalStateException, ActionCallback flingSpec, ActionCallback placeable,
                             ViewModifier pageCount, boolean isDebugInspectorInfoEnabled, int index, int controlFlags) {
        this.kind = 1;
        this.first = scrollState;
        this.second = horizontalAlignment;
        this.third = verticalArrangement;
        this.extra = illegalStateException;
        // Slot use differs from kind 0: content and provider hold the two callbacks, and modifier
        // holds pageCount.
        this.content = flingSpec;
        this.provider = placeable;
        this.modifier = pageCount;
        this.enabled = isDebugInspectorInfoEnabled;
        this.flags = index;
        this.count = (short) controlFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Object unit = UnitMarker.INSTANCE;
        int flags = this.flags;
        AnyFunction loadingContent = this.provider;
        Object fallbackContent = this.extra;
        Object errorContent = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AnimationHandle icon = (AnimationHandle) first;
                KeyValidator validator = (KeyValidator) second;
                WorkHandle work = (WorkHandle) errorContent;
                Callback3 callback = (Callback3) fallbackContent;
                Function3 label = (Function3) loadingContent;
                ComposerHandle composer = (ComposerHandle) arg0;
                ((Integer) arg1).intValue();
                // Bit 0 is forced on before the update; for example, flags 6 goes in as 7.
                int exclusiveFlags = ChangedFlags.update(flags | 1);
                ComposableGroup.render(this.content, this.modifier, this.enabled, icon, validator, work, callback, label, composer, exclusiveFlags, count);
                return unit;
            }
            default: {
                String scrollState = (String) first;
                String horizontalAlignment = (String) second;
                String verticalArrangement = (String) errorContent;
                Logger2 illegalStateException = (Logger2) fallbackContent;
                // provider was filled from the constructor's placeable. It is passed in the
                // argument after content, which holds the constructor's flingSpec.
                ActionCallback flingSpec = (ActionCallback) loadingContent;
                ComposerHandle composer = (ComposerHandle) arg0;
                ((Integer) arg1).intValue();
                int exclusiveFlags = ChangedFlags.update(flags | 1);
                ChannelLayout.render(scrollState, horizontalAlignment, verticalArrangement, illegalStateException, content, flingSpec, modifier, enabled, composer, exclusiveFlags, count);
                return unit;
            }
        }
    }
}
