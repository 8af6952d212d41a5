package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Reading a LoRa board's protobuf replies (LoraProvisioner reads them through ProtoReader). */
public class ProtoReaderTest {

    @Test
    public void aMessageReadsFieldByFieldAndSkipsWhatItDoesNotKnow() {
        byte[] message = {
                0x08, (byte) 0xAC, 0x02,          // field 1, varint 300
                0x12, 0x02, 'h', 'i',             // field 2, bytes "hi"
                0x19, 1, 2, 3, 4, 5, 6, 7, 8,     // field 3, fixed64, not read
                0x25, 0x01, 0x02, 0x00, 0x00};    // field 4, fixed32 513
        ProtoReader reader = new ProtoReader(message);
        assertEquals(1 << 3, reader.readTag());
        assertEquals(300L, reader.readVarint());
        assertEquals(2 << 3 | 2, reader.readTag());
        assertArrayEquals(new byte[]{'h', 'i'}, reader.readBytes());
        int tag = reader.readTag();
        reader.skipField(tag & 7);
        assertEquals(4 << 3 | 5, reader.readTag());
        assertEquals(513, reader.readFixed32());
        assertFalse(reader.hasRemaining());
    }

    @Test
    public void malformedRepliesAreRefused() {
        // a varint cut short, a length past the end, field number 0, a group
        assertThrows(ProtoException.class, () -> new ProtoReader(new byte[]{(byte) 0x80}).readVarint());
        assertThrows(ProtoException.class, () -> new ProtoReader(new byte[]{0x0A, 0x05, 1}).slice());
        assertThrows(ProtoException.class, () -> new ProtoReader(new byte[]{0x02}).readTag());
        assertThrows(ProtoException.class, () -> new ProtoReader(new byte[]{0x0B}).skipField(3));
        assertThrows(ProtoException.class, () -> new ProtoReader(new byte[4], 3, 2));
    }
}
