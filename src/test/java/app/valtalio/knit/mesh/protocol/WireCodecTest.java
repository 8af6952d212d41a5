package app.valtalio.knit.mesh.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

public class WireCodecTest {

    private static RelayEnvelope groupChat() {
        GroupInfo group = new GroupInfo("g-1", "Hikers", Arrays.asList("a", "b"), "a", null, null, null);
        return new RelayEnvelope("chat", "m1", "a", 1700000000000L, null, group, new byte[] {1, 2, 3});
    }

    @Test
    public void wireEnvelopeComesBackEqual() {
        byte[] signed = WireCodec.encodeEnvelope(groupChat());
        WireEnvelope sent = new WireEnvelope(8, 2, true, new byte[] {9, 8, 7}, signed);

        WireEnvelope received = WireCodec.decodeWire(WireCodec.encodeWire(sent));

        assertEquals(sent, received);
        RelayEnvelope inner = WireCodec.decodeEnvelope(received.getSigned());
        assertNotNull(inner);
        assertEquals("chat", inner.getType());
        assertEquals("m1", inner.getId());
        assertEquals(1700000000000L, inner.getSentAt());
        assertNull(inner.getRecipientId());
        assertEquals(groupChat().getGroup(), inner.getGroup());
        assertArrayEquals(new byte[] {1, 2, 3}, inner.getPayload());
    }

    @Test
    public void framesThatBreakTheWireRulesAreRefused() {
        byte[] signed = WireCodec.encodeEnvelope(groupChat());
        // A negative hop count or ttl is rejected, not clamped.
        assertNull(WireCodec.decodeWire(WireCodec.encodeWire(new WireEnvelope(8, -1, true, new byte[] {1}, signed))));
        assertNull(WireCodec.decodeWire(WireCodec.encodeWire(new WireEnvelope(-3, 0, true, new byte[] {1}, signed))));
        // A relay envelope whose text is not UTF-8 is refused before it is decoded.
        byte[] broken = signed.clone();
        int at = indexOf(broken, "chat".getBytes());
        broken[at] = (byte) 0xC3;
        broken[at + 1] = (byte) 0x28;
        assertNull(WireCodec.decodeEnvelope(broken));
        // A frame missing a required field does not decode.
        assertNull(WireCodec.decodeWire(new byte[] {(byte) 0xA0}));
    }

    private static int indexOf(byte[] bytes, byte[] part) {
        for (int i = 0; i + part.length <= bytes.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(bytes, i, i + part.length), part)) {
                return i;
            }
        }
        throw new AssertionError("not found");
    }
}
