package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The aliases a peer's key derives (an adverb, an adjective and a noun each), as the chat shows them for a stranger. */
public class PeerAliasTest {

    @Test
    public void aKeyDerivesTheSameThreeWordAliasesEveryTime() {
        List<String> aliases = MeshSupport.aliasWords(10, "peer-key-1");
        assertEquals(aliases, MeshSupport.aliasWords(10, "peer-key-1"));
        assertEquals(aliases.get(0), MeshSupport.primaryAlias("peer-key-1"));
        for (String alias : aliases) {
            assertTrue(alias, alias.matches("[A-Z][a-z]+ly[A-Z][a-z]+[A-Z][a-z]+"));
        }
    }
}
