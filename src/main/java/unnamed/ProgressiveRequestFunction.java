/*
 * Captures fifteen values and, when invoked as a Function2 with a Composer and an Integer,
 * forwards all of them to ProgressiveRequestContent.render together with that composer and a flags
 * value. The Integer argument is only null-checked by its getClass call; the flags come from
 * ComposeUtilsKt.expandBits(71) on every call. Each invocation returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressiveRequestFunction implements Function2 {
    public final Animatable scope;
    public final CoroutineScope layoutSpec;
    public final Clock2 measureSpec;
    public final Callback3 placementSpec;
    public final Modifier2 contentSpec;
    public final Scene shapeSpec;
    public final float alphaValue;
    public final boolean clipEnabled;
    public final ColorToken colorSpec;
    public final long startDuration;
    public final long endDuration;
    public final float progressValue;
    public final Function2 startFunction;
    public final Function2 endFunction;
    public final Alignment interpolator;

    /**
     * Copies each argument into the matching field; since every field is final, every invocation
     * renders with the same captured values.
     */
    public ProgressiveRequestFunction(Animatable scope, CoroutineScope layoutSpec, Clock2 measureSpec, Callback3 placementSpec, Modifier2 contentSpec, Scene shapeSpec, float alphaValue, boolean clipEnabled, ColorToken colorSpec, long startDuration, long endDuration, float progressValue, Function2 startFunction, Function2 endFunction, Alignment interpolator, int defaults) {
        this.scope = scope;
        this.layoutSpec = layoutSpec;
        this.measureSpec = measureSpec;
        this.placementSpec = placementSpec;
        this.contentSpec = contentSpec;
        this.shapeSpec = shapeSpec;
        this.alphaValue = alphaValue;
        this.clipEnabled = clipEnabled;
        this.colorSpec = colorSpec;
        this.startDuration = startDuration;
        this.endDuration = endDuration;
        this.progressValue = progressValue;
        this.startFunction = startFunction;
        this.endFunction = endFunction;
        this.interpolator = interpolator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The casts throw ClassCastException if the function is called with anything other than a
        // Composer and an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Flags are recomputed from the constant 71 on each call and do not depend on the changed
        // argument.
        int flags = ComposeUtilsKt.expandBits(71);
        // Arguments are passed in the order the fields are declared, followed by the composer and
        // the flags.
        ProgressiveRequestContent.render(scope, layoutSpec, measureSpec, placementSpec, contentSpec, shapeSpec, alphaValue, clipEnabled, colorSpec, startDuration, endDuration, progressValue, startFunction, endFunction, interpolator, composer, flags);
        return Unit.INSTANCE;
    }
}
