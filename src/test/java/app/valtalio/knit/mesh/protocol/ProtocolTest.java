package app.valtalio.knit.mesh.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import unnamed.NodeIdCodec;

/** The peer-info tag and HELLO a direct link starts with. */
public class ProtocolTest {

    private static final String NODE = NodeIdCodec.nodeIdFor("bundle-of-alice");

    private static byte[] filled(int value) {
        byte[] bytes = new byte[16];
        java.util.Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void helloCarriesTheNodeItsCapabilitiesAndItsForms() {
        Protocol.PeerWire peer = Protocol.INSTANCE.parse(Protocol.INSTANCE.hello(NODE, filled(0xff), filled(1), null));

        assertEquals(26, NODE.length());
        assertEquals(NODE, peer.getNodeId());
        assertEquals(Protocol.VERSION, peer.getProtoVersion());
        assertEquals(0x1c2fffL, peer.getCapabilities());
        assertTrue(peer.getOffersProof());
        assertEquals("ffffffffffffffffffffffffffffffff", peer.getNonceHex());
        assertEquals(NodeIdCodec.encode(filled(1)), peer.getTold());
        assertNull(peer.getAddressed());
    }

    @Test
    public void tagsThatBreakTheRulesAreRefusedOrReadAsAbsent() {
        // A node id that is not the canonical 26-character form rejects the whole tag.
        assertNull(Protocol.INSTANCE.parse(NODE.toUpperCase() + "|1|1c2fff"));
        assertNull(Protocol.INSTANCE.parse(NODE + "a|1|1c2fff"));
        // Without a valid nonce the forms after it are not trusted.
        String told = "|t" + "01".repeat(16);
        assertNull(Protocol.INSTANCE.parse(NODE + "|1|1c2fff|nXYZ" + told).getTold());
        // Two told fields cancel each other out.
        String nonce = "|n" + "00".repeat(16);
        assertNull(Protocol.INSTANCE.parse(NODE + "|1|1c2fff" + nonce + told + told).getTold());
        // A missing or malformed version and capability set read as 0.
        Protocol.PeerWire bare = Protocol.INSTANCE.parse(NODE + "|x");
        assertEquals(0, bare.getProtoVersion());
        assertEquals(0L, bare.getCapabilities());
    }
}
