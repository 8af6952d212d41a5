/*
 * Captures the arguments of one render call so that Function2.invoke can replay it later with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final ColorScheme colorScheme;
    public final RenderState renderState;
    public final Scheme scheme;
    public final ChatTextStyles textStyles;
    public final Alignment alignment;
    public final int changed;

    public ComposableInvoker2(ColorScheme colorScheme, RenderState renderState, Scheme scheme, ChatTextStyles textStyles, Alignment alignment, int changed) {
        super();
        this.colorScheme = colorScheme;
        this.renderState = renderState;
        this.scheme = scheme;
        this.textStyles = textStyles;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer)flags).intValue();
        // The stored changed flags are ORed with 1 before expandBits, and render receives the
        // composer that was passed to invoke.
        ComposableFunctions.render(this.colorScheme, this.renderState, this.scheme, this.textStyles, this.alignment, ((Composer)composer), ComposeUtilsKt.expandBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
