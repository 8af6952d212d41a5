package unnamed;

/** The emoji search's saved query (kind 1): a state that starts with the initial query. */
public final class EmojiQueryInitializer implements fe4 {
    public final String query;

    public EmojiQueryInitializer(String query, byte kind) {
        this.query = query;
    }

    @Override
    public final Object invoke() {
        return ComposeHelpers.mutableStateOf(this.query);
    }
}
