package unnamed;

import android.content.Context;
import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;

/**
 * The chat's fullscreen video viewer (ChatRelayContent, for the row in its saturated-row state; written from that
 * call): the video's size when known, play, save and close. Guess from the call alone: play hands the Android context
 * to onPlay (ChatRelayContent's FullscreenRowAction, which passes it on with the row to the chat's action), as the
 * player needs one to open the file.
 */
public final class MediaViewerKt {

    public static final void FullscreenVideo(ClickAction onPlay, Integer width, Integer height, Clock onDismiss,
            Clock onSave, Composer composer, int changed) {
        composer.startReplaceGroup(-1129934561);
        if (width != null && height != null) {
            PanelBuilder.text(width + " × " + height, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        }
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Function0<Object> play = () -> onPlay.invoke(context);
        String playText = (String) StringResources.getFormattedString(R.string.chat_video_play, new Object[]{""}, composer);
        Buttons.textButton(play, null, false, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, c, ch) -> {
                    PanelBuilder.text(playText.trim(), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, c, 0, 0, 262142);
                    return UnitMarker.INSTANCE;
                }, composer, 805306368, 510);
        Buttons.textButton(onSave, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.chat_video_save), composer, 805306368, 510);
        Buttons.textButton(onDismiss, null, false, null, null, null,
                TranslationBannerLambda.label(R.string.action_close), composer, 805306368, 510);
        composer.endReplaceGroup();
    }
}
