package unnamed;

/**
 * A chat's translation settings as its banner shows them: the direction, whether translation is on, and the label
 * that names it.
 */
public final class TranslationSettings {
    public final TranslationDirection direction;
    public final boolean active;
    public final String label;

    public TranslationSettings(TranslationDirection direction, boolean active, String label) {
        this.direction = direction;
        this.active = active;
        this.label = label;
    }
}
