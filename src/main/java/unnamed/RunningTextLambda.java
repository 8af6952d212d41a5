/*
 * Draws a small spinner followed by the translate_running label, in the color given at
 * construction and with the text style read from the context. When shouldCompose answers false it
 * skips instead, reading the flags the same way ActionButtonLambda does.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import app.valtalio.knit.R;

public final class RunningTextLambda implements Function3 {
    public final long color;

    public RunningTextLambda(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GapHolder gapHolder = (GapHolder) obj;
        ComposeContext context = (ComposeContext) obj2;
        int intValue = (Integer) obj3;
        gapHolder.getClass();
        if (context.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            Spinner.show(Sizing.size(BaseModifier.EMPTY, 14.0f), 0L, 2.0f, 0L, 0, 0.0f, context, 390, 58);
            String text = StringResources.get(R.string.translate_running, context);
            // Unlike ActionButtonLambda's labels, this text takes its style from the value the
            // context supplies for LocalResources.KEY.
            TextStyleSpec style = ((ResourcesHolder) context.consume(LocalResources.KEY)).style;
            PanelBuilder.text(text, null, this.color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, context, 0, 0, 131066);
        } else {
            context.skipToEnd();
        }
        return UnitResult.INSTANCE;
    }
}
