/*
 * Classifies chat ids by fixed names and prefixes, and decides whether a chat passes a filter
 * built from contact, muted and blocked id sets. isAllowed first checks special chats and direct
 * set membership, then, for group ids only, scans the member ids; classify decides which ids count
 * as groups.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ChatTypeResolver {
    /**
     * Singleton instance; every method is static, so it holds no state.
     */
    public static final ChatTypeResolver INSTANCE = new ChatTypeResolver();

    public static boolean isAllowed(
        String chatId,
        Set<String> contactIds,
        Set<String> mutedChatIds,
        Set<String> blockedChatIds,
        Set<String> allGroupMemberIds
    ) {
        // Each argument must be non-null, or a NullPointerException is thrown before any lookup.
        chatId.getClass();
        contactIds.getClass();
        mutedChatIds.getClass();
        blockedChatIds.getClass();
        allGroupMemberIds.getClass();
        // Example: "c-x" passes as a special chat, while "alice" passes only if one of the three
        // sets holds it.
        if (isSpecialChat(chatId) || contactIds.contains(chatId) || mutedChatIds.contains(chatId) || blockedChatIds.contains(chatId)) {
            return true;
        }
        if (classify(chatId) == ConversationKind.GROUP) {
            // A group also passes when any of the given member ids is in one of the sets.
            Iterable iterable = allGroupMemberIds;
            // An empty member collection skips the loop, so the result is false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String id = (String) it.next();
                    if (contactIds.contains(id) || mutedChatIds.contains(id) || blockedChatIds.contains(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isSpecialChat(String chatId) {
        chatId.getClass();
        // Group ids ("g-" prefix) are not special, so they go on to the member scan in isAllowed.
        return chatId.equals("nearby") || chatId.equals("m-public") || StringMatcher.startsWith(chatId, "c-", false);
    }

    public static ConversationKind classify(String chatId) {
        chatId.getClass();
        if (chatId.equals("nearby")) {
            return ConversationKind.NEARBY;
        }
        if (chatId.equals("m-public")) {
            return ConversationKind.MESHTASTIC;
        }
        // Checks run in order: the exact ids first, then "g-" before "c-"; any other id, such as
        // "bob", is a DM.
        if (StringMatcher.startsWith(chatId, "g-", false)) {
            return ConversationKind.GROUP;
        }
        if (StringMatcher.startsWith(chatId, "c-", false)) {
            return ConversationKind.COMMONS;
        }
        return ConversationKind.DM;
    }
}
