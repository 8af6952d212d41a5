package unnamed;

/**
 * A prompt to download the translation model of one direction; the banner shows that download's progress.
 */
public final class DownloadPrompt implements TranslatePrompt {
    public final TranslationDirection direction;

    public DownloadPrompt(TranslationDirection direction) {
        this.direction = direction;
    }
}
