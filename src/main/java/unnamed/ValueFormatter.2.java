package unnamed;

/**
 * The rest of ValueFormatter: kind 25 (a key's base-36 time after its '_' and '-'), which no file of this version
 * creates, over StringRemovers.replaceChar and replaceCharWith, which no file declares.
 */
final class ValueFormatterKinds {
    public final Object apply(Object obj) {
        switch (0) {
            case 25:
                String username = (String) obj;
                username.getClass();
                KeyIndex.Companion.getClass();
                String value2 = StringRemovers.replaceChar(username, '_', username);
                Long times = StringMatcher.parseLong(36, StringRemovers.replaceCharWith(value2, '-', value2));
                // An unparsable base-36 value falls back to Long.MAX_VALUE instead of null.
                return Long.valueOf(times != null ? times.longValue() : Long.MAX_VALUE);
        }
        return null;
    }
}
