package app.valtalio.knit;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MessageEntity;

/**
 * The draft, through the start: what is typed in a chat and left there is kept, and goes back into the
 * chat's field when the chat opens again, so the send button sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class DraftTest {
    final ConversationsTest conversations = new ConversationsTest();

    @Test
    public void aDraftLeftInAChatIsInItsFieldWhenTheChatOpensAgain() throws Exception {
        conversations.startPastOnboarding();
        StartCommand start = conversations.start;
        start.run("click Nearby");
        start.run("type chat_input half a thought");
        // the draft is saved once the typing has paused for half a second
        start.run("wait 1200");
        start.run("back");
        start.run("click Nearby");
        start.run("wait 1000");
        start.run("click chat_send");
        start.run("wait 1500");
        List<MessageEntity> stored = ConversationsTest.stored("nearby");
        assertEquals(1, stored.size());
        assertEquals("half a thought", stored.get(0).body);
    }

    @After
    public void stopContainer() {
        conversations.stopContainer();
    }
}
