package unnamed;

import kotlin.Unit;

/**
 * Re-runs KnitTheme.KnitThemeContent with the arguments captured at construction each time the
 * composer calls back.
 */
public final class KnitThemeRestartLambda implements BinaryFunction {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final g21 content;
    public final int flags;

    public KnitThemeRestartLambda(boolean darkTheme, boolean dynamicColor, g21 content, int flags) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is forced on: the restart recomposes with the stored flags.
        KnitTheme.KnitThemeContent(darkTheme, dynamicColor, content, (fj2) composer, flags | 1);
        return Unit.INSTANCE;
    }
}
