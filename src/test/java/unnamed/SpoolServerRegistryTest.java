package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The public relay list: which hosts count as public relays, and the list as a relay serves it. */
public class SpoolServerRegistryTest {
    @Test
    public void onlyCanonicalPublicRelayUrlsPass() {
        assertTrue(SpoolServerRegistry.isValidSpoolHost("wss://public-12.spool.relay.example/spool/v1"));
        assertFalse(SpoolServerRegistry.isValidSpoolHost("wss://public-01.spool.relay.example/spool/v1"));
        assertFalse(SpoolServerRegistry.isValidSpoolHost("wss://public-1.spool.relay.example:8443/spool/v1"));
        assertFalse(SpoolServerRegistry.isValidSpoolHost("wss://relay.other.example/spool/v1"));
    }

    @Test
    public void serverListKeepsTheFirstValidEntryOfEachPublicHost() {
        String json = "{\"v\":1,\"spools\":["
                + "{\"host\":\"public-3.spool.relay.example\",\"state\":\"open\",\"weight\":0},"
                + "{\"host\":\"public-2.spool.relay.example\",\"state\":\"open\",\"weight\":3,\"region\":\"eu\"},"
                + "{\"host\":\"public-2.spool.relay.example\",\"state\":\"draining\",\"weight\":1},"
                + "{\"host\":\"evil.example\",\"state\":\"open\",\"weight\":1},"
                + "{\"host\":\"public-3.spool.relay.example\",\"state\":\"draining\",\"weight\":64}]}";
        List<RelayInfo> relays = SpoolServerRegistry.parseServerList(json);
        assertEquals(2, relays.size());
        assertEquals("public-2.spool.relay.example", relays.get(0).host);
        assertEquals("open", relays.get(0).status);
        assertEquals(3, relays.get(0).replicas);
        // Weight 0 is out of range, so the later entry of that host is the one kept.
        assertEquals(64, relays.get(1).replicas);
        assertFalse(SpoolServerRegistry.isDrainingHost("public-2.spool.relay.example", relays));
        assertTrue(SpoolServerRegistry.isDrainingHost("public-3.spool.relay.example", relays));
        assertTrue(SpoolServerRegistry.isDrainingHost("public-9.spool.relay.example", relays));

        // Another list version, or a list that is no JSON, gives none.
        assertNull(SpoolServerRegistry.parseServerList("{\"v\":2,\"spools\":[]}"));
        assertNull(SpoolServerRegistry.parseServerList("<html>"));
    }
}
