package unnamed;

/**
 * Stand-in: Compose text's EmojiSupportMatch names (its toString), which PlatformParagraphStyle prints: 0 Default,
 * 1 None, 2 All, anything else Invalid.
 */
public final class EmojiMatchNames {
    private EmojiMatchNames() {
    }

    public static String nameOf(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
