package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.valtalio.knit.mesh.protocol.Mention;
import java.util.List;
import org.junit.Test;

/** The mentions a chat message carries, as stored beside it: read back, and never a throw for bad text. */
public class MentionCodecTest {

    @Test
    public void mentionsReadBackAndBadTextGivesNone() {
        List<Mention> mentions = List.of(new Mention("a1b2c3", "Ada"), new Mention("d4e5f6", "Bo"));
        String stored = MentionCodec.serializeMentions(mentions);
        assertEquals(mentions, MentionCodec.parseMentions(stored));
        // a mention written by a later version, with a field this one does not know
        assertEquals(List.of(new Mention("a1", "Ada")),
                MentionCodec.parseMentions("[{\"nodeId\":\"a1\",\"name\":\"Ada\",\"offset\":3}]"));
        assertTrue(MentionCodec.parseMentions("  ").isEmpty());
        assertTrue(MentionCodec.parseMentions("[{\"nodeId\":").isEmpty());
    }
}
