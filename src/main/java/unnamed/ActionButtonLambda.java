/*
 * Renders one fixed text label per instance, chosen by the variant byte given at construction;
 * variants 0 to 11 all run the same steps with a different string. invoke receives a GapHolder, a
 * ComposeContext and a boxed int of flags. It null-checks the holder, asks the context through
 * shouldCompose whether to draw, and then either draws the label with PanelBuilder.text or calls
 * skipToEnd. Every branch returns UnitResult.INSTANCE, so callers get no value back.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.R;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;

/**
 * One class serves several call sites; the variant field alone decides the label, so instances
 * with equal variants behave the same.
 */
public final class ActionButtonLambda implements Function3 {
    /**
     * Values 0 to 11 each have a branch in invoke; any other value reaches the default branch and
     * throws IllegalStateException on every call.
     */
    public final byte variant;

    public ActionButtonLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                GapHolder gapHolder = (GapHolder) obj;
                ComposeContext context = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                // getClass is called only for its side effect: a null holder throws
                // NullPointerException here before anything is drawn.
                gapHolder.getClass();
                // The flags are read twice: the bit with value 1 is passed as is, and the second
                // argument is false only when the bits with values 1 and 16 read exactly 16. Flags
                // 16 give 0 and false, flags 17 give 1 and true, and flags 0 give 0 and true;
                // whenever shouldCompose answers false, skipToEnd runs instead of drawing.
                if (context.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // Only the string and the context are supplied; the other arguments are left
                    // at zero or null, and every branch except variant 6 passes 262142 as the last
                    // argument.
                    PanelBuilder.text(StringResources.get(R.string.translate_download, context), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context, 0, 0, 262142);
                } else {
                    // skipToEnd is the only work done when shouldCompose answers false, so nothing
                    // is drawn on that call.
                    context.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 1:
                GapHolder gapHolder2 = (GapHolder) obj;
                ComposeContext context2 = (ComposeContext) obj2;
                int intValue2 = (Integer) obj3;
                gapHolder2.getClass();
                if (context2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Variants 1, 2 and 4 all show translate_not_now, and variants 0 and 3 both
                    // show translate_download, so changing one of these labels means changing each
                    // matching branch.
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context2, 0, 0, 262142);
                } else {
                    context2.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                GapHolder gapHolder3 = (GapHolder) obj;
                ComposeContext context3 = (ComposeContext) obj2;
                int intValue3 = (Integer) obj3;
                gapHolder3.getClass();
                if (context3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context3), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context3, 0, 0, 262142);
                } else {
                    context3.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 3:
                GapHolder gapHolder4 = (GapHolder) obj;
                ComposeContext context4 = (ComposeContext) obj2;
                int intValue4 = (Integer) obj3;
                gapHolder4.getClass();
                if (context4.shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_download, context4), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context4, 0, 0, 262142);
                } else {
                    context4.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 4:
                GapHolder gapHolder5 = (GapHolder) obj;
                ComposeContext context5 = (ComposeContext) obj2;
                int intValue5 = (Integer) obj3;
                gapHolder5.getClass();
                if (context5.shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context5), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context5, 0, 0, 262142);
                } else {
                    context5.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 5:
                GapHolder gapHolder6 = (GapHolder) obj;
                ComposeContext context6 = (ComposeContext) obj2;
                int intValue6 = (Integer) obj3;
                gapHolder6.getClass();
                if (context6.shouldCompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Variant 5 shows chat_video_cancel with default styling.
                    PanelBuilder.text(StringResources.get(R.string.chat_video_cancel, context6), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context6, 0, 0, 262142);
                } else {
                    context6.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 6:
                GapHolder gapHolder7 = (GapHolder) obj;
                ComposeContext context7 = (ComposeContext) obj2;
                int intValue7 = (Integer) obj3;
                gapHolder7.getClass();
                if (context7.shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Variant 6 is the only branch that passes a color, ThemeColors.accent, and it
                    // also passes 384 and 262138 where the other branches pass 0 and 262142; these
                    // three values differ together.
                    PanelBuilder.text(StringResources.get(R.string.chat_video_save, context7), null, ThemeColors.accent, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context7, 384, 0, 262138);
                } else {
                    context7.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 7:
                GapHolder gapHolder8 = (GapHolder) obj;
                ComposeContext context8 = (ComposeContext) obj2;
                int intValue8 = (Integer) obj3;
                gapHolder8.getClass();
                if (context8.shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Variants 7 and 9 show the speech model download and cancel strings.
                    PanelBuilder.text(StringResources.get(R.string.call_settings_speech_model_download, context8), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context8, 0, 0, 262142);
                } else {
                    context8.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 8:
                GapHolder gapHolder9 = (GapHolder) obj;
                ComposeContext context9 = (ComposeContext) obj2;
                int intValue9 = (Integer) obj3;
                gapHolder9.getClass();
                if (context9.shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Variant 8 uses its own chat_voice_model_not_now string rather than
                    // translate_not_now.
                    PanelBuilder.text(StringResources.get(R.string.chat_voice_model_not_now, context9), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context9, 0, 0, 262142);
                } else {
                    context9.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 9:
                GapHolder gapHolder10 = (GapHolder) obj;
                ComposeContext context10 = (ComposeContext) obj2;
                int intValue10 = (Integer) obj3;
                gapHolder10.getClass();
                if (context10.shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.call_settings_speech_model_cancel, context10), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context10, 0, 0, 262142);
                } else {
                    context10.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 10:
                GapHolder gapHolder11 = (GapHolder) obj;
                ComposeContext context11 = (ComposeContext) obj2;
                int intValue11 = (Integer) obj3;
                gapHolder11.getClass();
                if (context11.shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Variants 10 and 11 show whats_new_card_open and your_mesh_technical_details.
                    PanelBuilder.text(StringResources.get(R.string.whats_new_card_open, context11), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context11, 0, 0, 262142);
                } else {
                    context11.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 11:
                GapHolder gapHolder12 = (GapHolder) obj;
                ComposeContext context12 = (ComposeContext) obj2;
                int intValue12 = (Integer) obj3;
                gapHolder12.getClass();
                if (context12.shouldCompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.your_mesh_technical_details, context12), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context12, 0, 0, 262142);
                } else {
                    context12.skipToEnd();
                }
                return UnitResult.INSTANCE;
            // Variants 12 to 17 and any other value wait in ActionButtonLambda.2.java (no file of this version
            // makes them).
            default:
                throw new IllegalStateException("ActionButtonLambda variant " + this.variant + " waits in ActionButtonLambda.2.java");
        }
    }
}
