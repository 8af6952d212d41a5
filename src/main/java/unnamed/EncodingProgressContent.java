package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of ChatVideoKt.showEncodingProgress's rounded surface ("chat_video_encoding"): in one row, how far the
 * video's encoding has come as a percentage, and Cancel (onCancel). Guess: progress runs from 0 to 1, and the
 * percentage stands as a plain number, for the code has no text for it.
 */
public final class EncodingProgressContent implements BinaryFunction {
    public final Clock onCancel;
    public final float progress;

    public EncodingProgressContent(Clock onCancel, float progress) {
        this.onCancel = onCancel;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped when nothing changed and skipping is allowed, as the other content lambdas do.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String percent = Math.round(this.progress * 100.0F) + "%";
            AppSupport.row(ComposerRuntime.padding(Alignment.INSTANCE, 12.0F, 4.0F, 12.0F, 4.0F, 0), null, null,
                    ErrorHandlerKey.centerVertically, 0, 0, (Function3<Object, Object, Object, Object>) (rowScope, rowComposer, rowChanged) -> {
                        PanelBuilder.text(percent, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                rowComposer, 0, 0, 262142);
                        Buttons.textButton((Function0) this.onCancel, null, false, null, null, null,
                                TranslationBannerLambda.label(R.string.chat_video_cancel), rowComposer, 805306368, 510);
                        return UnitMarker.INSTANCE;
                    }, composer, 1575984, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
