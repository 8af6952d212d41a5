/*
 * Holds the arguments of one Log2.render call so the composer can run it again: invoke takes the
 * composer as its first argument, ignores the second, and calls render with the stored values and
 * flags derived from changed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final Modifier2 composer;
    public final HorizontalArrangement content;
    public final ScrollHandler layoutState;
    public final VerticalAlignment options;
    public final int width;
    public final int height;
    public final Alignment style;
    public final int changed;

    public RecomposeCallback(Modifier2 composer, HorizontalArrangement content, ScrollHandler layoutState, VerticalAlignment options, int width, int height, Alignment style, int changed) {
        this.composer = composer;
        this.content = content;
        this.layoutState = layoutState;
        this.options = options;
        this.width = width;
        this.height = height;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer uiComposer = (UiComposer) o;
        // Bit 0 is forced on before expansion: changed 4 becomes 5, while 5 stays 5.
        int flags = ComposeUtilsKt.expandBits(changed | 1);
        Log2.render(composer, content, layoutState, options, width, height, style, uiComposer, flags);
        return UnitValue.INSTANCE;
    }
}
