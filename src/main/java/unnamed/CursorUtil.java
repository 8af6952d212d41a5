package unnamed;

/**
 * A static holder the build merged from several places. Here: the shared-text router of
 * MainActivity, which picks a relay invite link out of a VIEW or SEND intent, and Room's column
 * lookup that the generated queries call.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The relay invite an intent carries: the VIEW link itself, else the shared text, when either
     * holds https://share.example/r#... or share://r/...; null when neither does. A SEND without
     * text, or any other action, gives null.
     */
    public static String resolveShare(String action, String data, String text) {
        if ("android.intent.action.VIEW".equals(action) && data != null && UrlTokens.extractDeepLinkToken(data) != null) {
            return data;
        }
        if (("android.intent.action.SEND".equals(action) || "android.intent.action.VIEW".equals(action))
                && text != null && UrlTokens.extractDeepLinkToken(text) != null) {
            return text.trim();
        }
        return null;
    }

    /** Room's getColumnIndexOrThrow: the index of the named result column. */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * The transfer card's title (ChatMessageCard; declared nowhere): the file's name. Guess: no string names a
     * model bundle's title, so the context goes unused.
     */
    public static String transferTitle(android.content.Context context, TransferView transfer) {
        return transfer.name;
    }
}
