package unnamed;

/** The holder of the mention filter's helper object, as the chat screen's mention lists read it. */
public final class MentionParser {
    public static final MentionPattern PATTERN = new MentionPattern();

    private MentionParser() {
    }
}
