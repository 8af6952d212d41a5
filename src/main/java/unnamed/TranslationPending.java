package unnamed;

/**
 * A translation still running: the chat list shows its pending icon in place of a finished translation's
 * language label (ChatUiUtilsKt.ChatListItem).
 */
public final class TranslationPending implements TranslationResult {
    public static final TranslationPending INSTANCE = new TranslationPending();

    private TranslationPending() {
    }
}
