package unnamed;

import java.util.Set;

/**
 * Conversation ids split in two: the direct chats (left) and the groups (right). Its companion's
 * partitionGroups stands in ConversationSplitter.
 */
public final class ConversationPair {
    public static final ConversationSplitter Companion = new ConversationSplitter();
    public final Set left;
    public final Set right;

    public ConversationPair(Set left, Set right) {
        this.left = left;
        this.right = right;
    }
}
