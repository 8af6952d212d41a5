package unnamed;

import app.valtalio.knit.R;
import java.util.Locale;

/**
 * The voice note's parts of the input bar (ChatInputBar): the staged note's preview (play or pause, where it stands,
 * remove), the running recording's indicator, and the button that stops a locked recording and sends it. Written
 * from their callers; each shows its values as text and its actions as text buttons.
 */
public final class VoiceMessageUiKt {

    /** Milliseconds as m:ss; a negative value counts as zero. */
    public static final String formatDuration(int durationMs) {
        int seconds = Math.max(0, durationMs) / 1000;
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The staged note: its play button (pause while it plays), the place it stands at over its length (0:00 while
     * it does not play), and the remove button. waveform and onSeek are the waveform's; this preview draws none,
     * so it seeks nowhere.
     */
    public static final void VoiceStagedPreview(Integer durationMs, float[] waveform, Integer positionMs, boolean playing,
            fe4 onPlay, Logger2 onSeek, Clock onRemove, Object modifier, Composer composer, int changed) {
        ModifierRoot root = ModifierRoot.INSTANCE;
        Buttons.textButton(onPlay, EffectUtils.testTag(root, "chat_voice_staged_play"), false, null, null, null,
                TranslationBannerLambda.label(playing ? R.string.chat_voice_pause : R.string.chat_voice_play), composer, 805306368, 510);
        String position = formatDuration(positionMs != null ? positionMs : 0);
        String time = durationMs != null ? position + " / " + formatDuration(durationMs) : position;
        PanelBuilder.text(time, EffectUtils.testTag(root, "chat_voice_staged_time"), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        Buttons.textButton(onRemove, EffectUtils.testTag(root, "chat_voice_staged_remove"), false, null, null, null,
                TranslationBannerLambda.label(R.string.action_cancel), composer, 805306368, 510);
    }

    /**
     * The running recording: how long it runs, and while it is not locked to the hands-free mode, the button that
     * cancels it (the caller's onCancel). amplitude is the level meter's; shown as text it would only flicker.
     */
    public static final void RecordingIndicator(long elapsedMillis, float amplitude, boolean locked, Clock onCancel,
            Object modifier, Composer composer, int changed, int defaults) {
        ModifierRoot root = ModifierRoot.INSTANCE;
        PanelBuilder.text(formatDuration((int) elapsedMillis), EffectUtils.testTag(root, "chat_voice_recording_time"), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (!locked) {
            Buttons.textButton(onCancel, EffectUtils.testTag(root, "chat_voice_recording_cancel"), false, null, null, null,
                    TranslationBannerLambda.label(R.string.action_cancel), composer, 805306368, 510);
        }
    }

    /** Stops the locked recording and sends it. */
    public static final void RecordStopButton(Clock onSend, Object modifier, Composer composer, int changed) {
        Buttons.textButton(onSend, EffectUtils.testTag(modifier, "chat_voice_stop_send"), false, null, null, null,
                TranslationBannerLambda.label(R.string.action_send), composer, 805306368, 510);
    }
}
