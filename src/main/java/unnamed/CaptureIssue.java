package unnamed;

/** Why capture hears nothing, as the audio manager tells it: the microphone muted, or this app's recording silenced. */
public enum CaptureIssue {
    MUTED,
    SILENCED
}
