package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactionEmojis {
    public static final List DEFAULT = ListFactory.listOf(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\ude2e",
            "\ud83d\ude22", "\ud83d\ude4f"});

    public static List parseEmojis(String repliesString) {
        List emojis = null;
        if (repliesString != null) {
            // entries are separated by U+001F
            Iterable parts = StringSearch.split(repliesString, new char[]{'\u001f'}, 6);
            ArrayList list = new ArrayList();

            for (Object part : parts) {
                if (!StringSearch.isBlank((String)part)) {
                    list.add(part);
                }
            }

            // A blank or empty list falls back to DEFAULT, and so does a null input.
            emojis = list.isEmpty() ? null : list;
        }

        return emojis != null ? emojis : DEFAULT;
    }
}
