/*
 * Wraps one of two composable calls as a two-argument function, chosen by kind: kind 0 renders
 * button content and kind 1 renders a permission screen. Each constructor stores its arguments in
 * the shared fields first, second, header, footer and actions. invoke casts them back to the types
 * that constructor took, so what each field means depends on kind. Both branches set bit 0 of
 * flags and expand the result with expandBits before passing it on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {

    /**
     * Only the constructors set this: 0 for the button form and 1 for the screen form. invoke
     * treats any non-zero kind as the screen form.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Clock2 body;
    public final Object header;
    public final Object footer;
    public final kotlin.Function actions;

    public final Modifier2 scope;
    public final int flags;

    public ScreenRenderer(PermissionRows rows, ScreenState state, boolean enabled, Clock2 body, Clock2 header, Clock2 footer, Clock2 actions, Modifier2 scope, int flags) {
        this.kind = 1;
        // In the screen form, first holds the rows and second the screen state; invoke's default
        // branch casts them back.
        this.first = rows;
        this.second = state;
        this.enabled = enabled;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.scope = scope;
        this.flags = flags;
    }

    public ScreenRenderer(Clock2 header, Modifier2 scope, boolean enabled,
                          ColorToken colorToken, StyleSpec styleSpec, FloatTarget floatTarget,
                          RangeMeasure rangeMeasure, Alignment alignment, int flags) {
        this.kind = 0;
        // In the button form, body holds the header argument, and header, footer and actions hold
        // the float target, the range measure and the alignment.
        this.body = header;
        this.scope = scope;
        this.enabled = enabled;
        this.first = colorToken;
        this.second = styleSpec;
        this.header = floatTarget;
        this.footer = rangeMeasure;
        this.actions = alignment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                ColorToken colorToken = (ColorToken) first;
                StyleSpec styleSpec = (StyleSpec) second;
                FloatTarget floatTarget = (FloatTarget) header;
                RangeMeasure rangeMeasure = (RangeMeasure) footer;
                Alignment alignment = (Alignment) actions;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Bit 0 is forced on before expansion; for example, flags 6 becomes 7 and only
                // then goes to expandBits.
                int updatedFlags = flags | 1;
                int encodedFlags = ComposeUtilsKt.expandBits(updatedFlags);
                ButtonComposable.content(
                        body, scope, enabled, colorToken, styleSpec, floatTarget, rangeMeasure, alignment, composer, encodedFlags
                );
                return Unit.INSTANCE;
            }
            default: {
                PermissionRows rows = (PermissionRows) first;
                ScreenState state = (ScreenState) second;
                Clock2 headerContent = (Clock2) header;
                Clock2 footerContent = (Clock2) footer;
                Clock2 actionsContent = (Clock2) actions;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int updatedFlags = flags | 1;
                int encodedFlags = ComposeUtilsKt.expandBits(updatedFlags);
                CachedIcons.screen(
                        rows, state, enabled, body, headerContent, footerContent, actionsContent, scope, composer, encodedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
