package unnamed;

/**
 * What the chat screen's translation banner shows: the chat's translation direction and label and whether it is
 * on, whether a prompt is open (and a yes-or-no prompt's answer), the draft's language, whether a translation is
 * pending, and a model download's percent (null when none runs).
 */
public final class TranslationBanner {
    // Compose's stability flag for the class: 0, stable.
    public static final int stable = 0;
    public final TranslationDirection direction;
    public final boolean active;
    public final String label;
    public final boolean noPrompt;
    public final Boolean promptFlag;
    public final String languageCode;
    public final boolean pending;
    public final Integer percent;

    public TranslationBanner(TranslationDirection direction, boolean active, String label, boolean noPrompt,
            Boolean promptFlag, String languageCode, boolean pending, Integer percent) {
        this.direction = direction;
        this.active = active;
        this.label = label;
        this.noPrompt = noPrompt;
        this.promptFlag = promptFlag;
        this.languageCode = languageCode;
        this.pending = pending;
        this.percent = percent;
    }
}
