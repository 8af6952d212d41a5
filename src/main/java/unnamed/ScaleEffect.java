/*
 * Scales a Painter3 by the gap between a measured height and the learner's target height. Both
 * modes compute that gap the same way and set the origin from (0.5, 0); they differ only in
 * whether the scale is the growth ratio or its reciprocal. The callback always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleEffect implements Callback3 {
    public final byte mode;
    public final Scene context;
    public ScaleEffect(Scene scene, byte mode) {
        this.mode = mode;
        context = scene;
    }

    // Mode 0 stretches by the missing padding, other modes apply the inverse scale.
    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                Painter3 painter3 = (Painter3) obj;
                MessageStore messageStore = context.messageStore;
                float height = ((Measure) messageStore.measure).getValue();
                AppLearner learner = messageStore.getLearner();
                float targetHeight = learner.getHeight();
                // Padding is zero whenever the measured height already reaches the target, so the
                // scale falls back to 1.
                float padding = height < targetHeight ? targetHeight - height : 0.0f;
                // Example: measured height 80 and target 100 give padding 20; with 200 in the low
                // 32 bits of sizeBits the scale is (200 + 20) / 200 = 1.1.
                float paddingScale = padding > 0.0f ? (Float.intBitsToFloat((int) (painter3.sizeBits & 0xFFFFFFFFL)) + padding) / Float.intBitsToFloat((int) (painter3.sizeBits & 0xFFFFFFFFL)) : 1.0f;
                painter3.setScale(paddingScale);
                painter3.setOrigin(NodeUtils2.origin(0.5f, 0.0f));
                break;
            default:
                Painter3 painter32 = (Painter3) obj;
                MessageStore messageStore2 = context.messageStore;
                float height2 = ((Measure) messageStore2.measure).getValue();
                AppLearner learner2 = messageStore2.getLearner();
                float targetHeight2 = learner2.getHeight();
                float paddingBottom = height2 < targetHeight2 ? targetHeight2 - height2 : 0.0f;
                // The same inputs give 1 / 1.1, about 0.909.
                float scaleFactor = paddingBottom > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (painter32.sizeBits & 0xFFFFFFFFL)) + paddingBottom) / Float.intBitsToFloat((int) (painter32.sizeBits & 0xFFFFFFFFL))) : 1.0f;
                painter32.setScale(scaleFactor);
                painter32.setOrigin(NodeUtils2.origin(0.5f, 0.0f));
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
