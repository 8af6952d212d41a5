package unnamed;

/**
 * No translation prompt: the banner shows the settings alone.
 */
public final class NoPrompt implements TranslatePrompt {
    public static final NoPrompt INSTANCE = new NoPrompt();

    private NoPrompt() {
    }
}
