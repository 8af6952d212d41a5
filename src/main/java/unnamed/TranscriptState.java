package unnamed;

/**
 * The call settings' captions: the stored switch (calls_transcripts, on until set) and the speech model's status
 * (SpeechModelManager.modelStatus: a DownloadProgress, a DownloadMessage, ModelReady or nothing yet), which
 * ComposeHelper.transcriptOptions shows under the switch.
 */
public final class TranscriptState {
    public final boolean enabled;
    public final Object modelStatus;

    public TranscriptState(boolean enabled, Object modelStatus) {
        this.enabled = enabled;
        this.modelStatus = modelStatus;
    }
}
