/*
 * One Function2 that re-invokes one of two render functions with arguments captured at
 * construction, the constructor used setting variant to 0 or 1. The shared fields hold differently
 * typed values per variant, and invoke casts them back to the types its branch expects. Each call
 * passes the captured bitmask and the changed flags with bit 0 set, run through
 * DefaultsUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction2 implements Function2 {
    public final byte variant;
    public final int changedFlags;
    public final Object receiver;
    public final Clock content;
    public final Object extra;
    public final Object tag;
    public final Object primary;
    public final Object secondary;
    public final Object label;
    public final Object argument;
    public final boolean enabled;
    public final short bitmask;

    /**
     * Variant 0 captures the ButtonComponent.render arguments; n is narrowed to a short, so only
     * its low 16 bits are kept.
     */
    public ComposableAction2(final Clock content, final Modifier argument, final boolean enabled, final Animation receiver, final ValidatedKeyCheck label, final AnimationLambda tag, final Defaults5 extra, final WidgetEntry secondary, final SuspendFunction3 primary, final int changedFlags, final int n) {
        super();
        this.variant = 0;
        this.content = content;
        this.argument = argument;
        this.enabled = enabled;
        this.receiver = receiver;
        this.label = label;
        this.tag = tag;
        this.extra = extra;
        this.secondary = secondary;
        this.primary = primary;
        this.changedFlags = changedFlags;
        this.bitmask = (short)n;
    }

    /**
     * Variant 1 captures the SpeechModelHelper.render arguments, reusing the same fields with
     * different types.
     */
    public ComposableAction2(final AbstractValuesSet argument, final String receiver, final String label, final ServiceProvider tag, final Clock content, final Clock extra, final String secondary, final String primary, final boolean enabled, final int changedFlags, final int n) {
        super();
        this.variant = 1;
        this.argument = argument;
        this.receiver = receiver;
        this.label = label;
        this.tag = tag;
        this.content = content;
        this.extra = extra;
        this.secondary = secondary;
        this.primary = primary;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.bitmask = (short)n;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Variant 1 goes to SpeechModelHelper.render; every other value, including 0, falls to the
        // ButtonComponent branch.
        switch (this.variant) {
            case 1: {
                final Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                final short bitmask = this.bitmask;
                // Bit 0 is OR'd into the stored flags before the update, so each re-invocation
                // passes that bit on.
                final int flags = DefaultsUtil.updateChangedFlags(changedFlags | 0x1);
                SpeechModelHelper.render((AbstractValuesSet)argument, (String)receiver, (String)label, (ServiceProvider)tag, content, (Clock)extra, (String)secondary, (String)primary, enabled, composer, flags, bitmask);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)p0;
                ((Integer)p1).getClass();
                final short bitmask2 = this.bitmask;
                final int flags2 = DefaultsUtil.updateChangedFlags(changedFlags | 0x1);
                ButtonComponent.render(content, (Modifier)argument, enabled, (Animation)receiver, (ValidatedKeyCheck)label, (AnimationLambda)tag, (Defaults5)extra, (WidgetEntry)secondary, (SuspendFunction3)primary, composer2, flags2, bitmask2);
                return Unit.INSTANCE;
            }
        }
    }
}
