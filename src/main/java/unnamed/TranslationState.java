package unnamed;

/**
 * A message row whose translation needs a model that is not on the device: the model's direction and the state
 * of its download (DownloadProgress while one runs), as TranslationContent's download request shows them.
 */
public final class TranslationState implements ChatMessageStyle {
    /** The changed bits TranslationContent hands TranslationStatus for this parameter: compared by identity. */
    public static final int STABLE_FLAGS = 8;

    public final TranslationDirection model;
    public final Value downloadState;

    public TranslationState(TranslationDirection model, Value downloadState) {
        this.model = model;
        this.downloadState = downloadState;
    }

    public final TranslationDirection getModel() {
        return this.model;
    }

    public final Value getDownloadState() {
        return this.downloadState;
    }
}
