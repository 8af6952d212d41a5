package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Conversation ids split into direct chats and groups, the rule the chat kinds rest on ("nearby", "m-public", "c-", "g-", a node id). */
public class ConversationSplitterTest {

    @Test
    public void idsSplitIntoDirectChatsAndGroupsAndThePublicOnesInNeither() {
        ConversationPair split = ConversationSplitter.partitionGroups(
                List.of("nearby", "m-public", "c-park", "g-hikers", "node-1", "g-hikers", "node-2"));
        assertEquals(Set.of("node-1", "node-2"), split.left);
        assertEquals(Set.of("g-hikers"), split.right);
    }
}
