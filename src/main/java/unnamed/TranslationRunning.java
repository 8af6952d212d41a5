package unnamed;

/** A message row's translation is under way (TranslationComposables.TranslationContent shows a spinner). */
public final class TranslationRunning implements ChatMessageStyle {
    public static final TranslationRunning INSTANCE = new TranslationRunning();

    private TranslationRunning() {
    }
}
