/*
 * Holds a full argument set for IndicatorComposables.indicator. The constructor stores every
 * parameter, and invoke, called with a Composer and an Integer, repeats the call with those stored
 * values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorParams implements Function2 {
    public final Clock2 painter;
    public final Modifier2 modifier;
    public final Scene scene;
    public final float progress;
    public final boolean indeterminate;
    public final ColorToken color;
    public final long activeColor;
    public final long trackColor;
    public final long gapColor;
    public final Function2 valueChange;
    public final Function2 onFinished;
    public final ShapeSpec indicatorShape;
    public final Alignment alignment;
    public final int changedFlags;
    /**
     * Narrowed to short in the constructor, so values outside -32768..32767 wrap; for example,
     * 40000 becomes -25536.
     */
    public final short steps;

    public ProgressIndicatorParams(Clock2 clock, Modifier2 modifier2, Scene scene, float progress, boolean indeterminate,
            ColorToken color, long activeColor, long trackColor, long gapColor,
            Function2 valueChange, Function2 onFinished, ShapeSpec indicatorShape,
            Alignment alignment, int changedFlags, int steps) {
        this.painter = clock;
        this.modifier = modifier2;
        this.scene = scene;
        this.progress = progress;
        this.indeterminate = indeterminate;
        this.color = color;
        this.activeColor = activeColor;
        this.trackColor = trackColor;
        this.gapColor = gapColor;
        this.valueChange = valueChange;
        this.onFinished = onFinished;
        this.indicatorShape = indicatorShape;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.steps = (short) steps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because getClass throws on null; its
        // value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before expanding them with expandBits; the
        // result is passed as the $changed argument.
        int $changed = ComposeUtilsKt.expandBits(this.changedFlags | 1);
        IndicatorComposables.indicator(this.painter, this.modifier, this.scene, this.progress, this.indeterminate,
                this.color, this.activeColor, this.trackColor, this.gapColor, this.valueChange,
                this.onFinished, this.indicatorShape, this.alignment, composer, $changed, this.steps);
        // The call is made for its effect on the composer only, so nothing meaningful is returned.
        return Unit.INSTANCE;
    }
}
