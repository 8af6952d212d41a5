/*
 * Captures every argument of a labelled text-field composable call so the call can be run again
 * later as a two-argument function of composer and flags. invoke casts the first argument to
 * Composer and checks that the second is a non-null Integer. It then forwards the stored fields to
 * NetworkUtil.TextFieldWithLabel and returns the unit marker.
 */
package unnamed;

public final class ChipComponent implements BinaryFunction {
    public final String text;
    public final Logger2 logger;
    public final Density density;
    public final boolean enabled;
    public final FontWeight2 fontWeight;
    public final ComposableLambda2 titleContent;
    public final ComposableLambda2 subtitleContent;
    public final ComposableLambda2 trailingContent;
    public final ErrorReporter errorReporter;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean expanded;
    public final Animation animation;
    public final TextPlacement placement;

    public ChipComponent(String str, Logger2 logger2, Density density, boolean z, FontWeight2 fontWeight2, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, ErrorReporter errorReporter, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z2, int i, int i2, Animation animation, TextPlacement textPlacement, int i3) {
        this.text = str;
        this.logger = logger2;
        this.density = density;
        this.enabled = z;
        this.fontWeight = fontWeight2;
        this.titleContent = composableLambda2;
        this.subtitleContent = composableLambda22;
        this.trailingContent = composableLambda23;
        this.errorReporter = errorReporter;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z2;
        this.maxLines = i;
        // The int argument is kept as a boolean: any non-zero value becomes true. invoke turns it
        // back into 1 or 0, so a value of 2 reaches the callee as 1.
        this.expanded = i2 != 0;
        this.animation = animation;
        this.placement = textPlacement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from ChangedFlags.updateChangedFlags applied to a constant rather
        // than to the caller's value, so every replay passes the same flags.
        NetworkUtil.TextFieldWithLabel(this.text, this.logger, this.density, this.enabled, this.fontWeight, this.titleContent, this.subtitleContent, this.trailingContent, this.errorReporter, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.expanded ? 1 : 0, this.animation, this.placement, composer, ChangedFlags.updateChangedFlags(113246209));
        return UnitMarker.INSTANCE;
    }
}
