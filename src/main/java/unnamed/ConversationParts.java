package unnamed;

import java.util.Map;
import java.util.Set;

/** The conversation side of a ConversationTable, before the authored set and tag join it (LinkPreviewTask kind 6). */
public final class ConversationParts {
    public final Map heads;
    public final Set conversations;
    public final Map groupSenders;
    public final Set blocked;

    public ConversationParts(Map heads, Set conversations, Map groupSenders, Set blocked) {
        this.heads = heads;
        this.conversations = conversations;
        this.groupSenders = groupSenders;
        this.blocked = blocked;
    }
}
