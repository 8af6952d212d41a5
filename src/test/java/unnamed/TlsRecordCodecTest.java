package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import org.junit.Test;

/**
 * A direct link's records are a type byte, a four-byte length and the payload: what one end writes
 * the other reads back record by record, and a type, length or end that breaks the frame is refused.
 */
public class TlsRecordCodecTest {

    @Test
    public void recordsReadBackAndBrokenFramesAreRefused() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] hello = "{\"id\":\"n1\"}".getBytes();
        TlsRecordCodec.writeRecord(out, RecordType.HELLO, hello);
        out.write(TlsRecordCodec.encodeRecord(RecordType.KEEPALIVE, new byte[0]));
        assertEquals(5 + hello.length + 5, out.size());

        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(new Message2(RecordType.HELLO, hello), TlsRecordCodec.readRecord(in));
        assertEquals(new Message2(RecordType.KEEPALIVE, new byte[0]), TlsRecordCodec.readRecord(in));
        // A clean end at a record's type byte is no error.
        assertNull(TlsRecordCodec.readRecord(in));

        // A type byte that no record uses is refused.
        assertThrows(IllegalStateException.class,
                () -> TlsRecordCodec.readRecord(new ByteArrayInputStream(new byte[] {99, 0, 0, 0, 1, 7})));
        // A key share is 32 bytes, no other length.
        byte[] shortShare = TlsRecordCodec.encodeRecord(RecordType.KEY_SHARE, new byte[31]);
        assertThrows(KeyShareMalformed.class,
                () -> TlsRecordCodec.readRecord(new ByteArrayInputStream(shortShare)));
        byte[] share = TlsRecordCodec.encodeRecord(RecordType.KEY_SHARE, new byte[32]);
        assertArrayEquals(new byte[32], TlsRecordCodec.readRecord(new ByteArrayInputStream(share)).payload);
        // A record cut short by the end of the stream is an error, not a short payload.
        byte[] cut = new byte[8];
        System.arraycopy(TlsRecordCodec.encodeRecord(RecordType.PROOF, new byte[4]), 0, cut, 0, 8);
        assertThrows(EOFException.class, () -> TlsRecordCodec.readRecord(new ByteArrayInputStream(cut)));
    }
}
