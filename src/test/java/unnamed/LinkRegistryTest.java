package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Link ids claimed and proven, counted in the node snapshot's link counters. */
public class LinkRegistryTest {

    private static Logger2 into(List<Object> seen) {
        return new Logger2() {
            @Override
            public Object invoke(Object value) {
                seen.add(value);
                return UnitMarker.INSTANCE;
            }
        };
    }

    @Test
    public void provenLinksAreCountedAndTheOldestIsForgotten() {
        CounterRegistry stats = new CounterRegistry();
        List<Object> log = new ArrayList<>();
        LinkRegistry links = new LinkRegistry(stats, into(log));
        List<Object> known = new ArrayList<>();
        List<Object> displaced = new ArrayList<>();
        links.linkListeners.add(into(known));
        links.displacementListeners.add(into(displaced));

        links.addClaims(List.of("a", "a", "b"));
        assertEquals(List.of("a", "b"), known);

        links.onLinkProven("p0", "peer", true);
        assertEquals(List.of("p0"), displaced);
        for (int i = 1; i <= 4096; i++) links.onLinkProven("p" + i, "peer", false);
        // 4097 proven ids: the first proven is dropped, the claimed ones stay known
        assertFalse(links.isLinkKnown("p0"));
        assertTrue(links.isLinkKnown("p4096"));
        assertTrue(links.isLinkKnown("a"));

        links.onLinkProofFailed(null, "peer", "bad signature");
        links.onLinkClaimRefused("c", "peer", "busy");
        links.onLinkClaimClosed("p5", "peer");
        assertEquals(List.of("p0", "p5"), displaced);

        FrameStats frames = stats.snapshot().frames;
        assertEquals(4097L, frames.linksProven);
        assertEquals(1L, frames.linkProofFailed);
        // the displacement, the refusal and the close
        assertEquals(3L, frames.linkClaimRefused);
        assertTrue(log.contains("link proof failed: peer ? (bad signature)"));
    }
}
