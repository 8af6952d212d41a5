package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

/**
 * The direct-message ratchet's key schedule: every header field is sealed into the associated
 * data, so a header changed on the way never opens, and the two ends' epoch keys differ by role.
 */
public class DoubleRatchetKdfTest {

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void associatedDataCoversEveryHeaderField() {
        PublicKeyInfo init = new PublicKeyInfo(filled(32, 7), 3, 1_700_000_000_000L);
        MessageHeader header = new MessageHeader(5, filled(32, 1), 4, 9, init, 1);
        byte[] ad = DoubleRatchetKdf.buildAssociatedData(header);
        // The receiver rebuilds the same bytes from the same header.
        assertArrayEquals(ad, DoubleRatchetKdf.buildAssociatedData(
                new MessageHeader(5, filled(32, 1), 4, 9, new PublicKeyInfo(filled(32, 7), 3, 1_700_000_000_000L), 1)));
        MessageHeader[] changed = {
            new MessageHeader(6, filled(32, 1), 4, 9, init, 1),
            new MessageHeader(5, filled(32, 2), 4, 9, init, 1),
            new MessageHeader(5, filled(32, 1), 3, 9, init, 1),
            new MessageHeader(5, filled(32, 1), 4, 10, init, 1),
            new MessageHeader(5, filled(32, 1), 4, 9, init, 0),
            new MessageHeader(5, filled(32, 1), 4, 9, null, 1),
            new MessageHeader(5, filled(32, 1), 4, 9, new PublicKeyInfo(filled(32, 7), 4, 1_700_000_000_000L), 1),
            new MessageHeader(5, filled(32, 1), 4, 9, new PublicKeyInfo(filled(32, 7), 3, 1_700_000_000_001L), 1),
        };
        for (MessageHeader other : changed) {
            assertFalse(Arrays.equals(ad, DoubleRatchetKdf.buildAssociatedData(other)));
        }
    }

    @Test
    public void epochKeysDependOnRoleAndEpochs() {
        byte[] root = filled(32, 9);
        byte[] dh = filled(64, 8);
        SealKey initiator = DoubleRatchetKdf.deriveChainKeys(2, 1, true, root, dh);
        SealKey again = DoubleRatchetKdf.deriveChainKeys(2, 1, true, root, dh);
        assertArrayEquals(initiator.first, again.first);
        assertEquals(32, initiator.second.length);
        assertFalse(Arrays.equals(initiator.first, DoubleRatchetKdf.deriveChainKeys(2, 1, false, root, dh).first));
        assertFalse(Arrays.equals(initiator.first, DoubleRatchetKdf.deriveChainKeys(3, 1, true, root, dh).first));
        assertFalse(Arrays.equals(initiator.first, DoubleRatchetKdf.deriveChainKeys(2, 2, true, root, dh).first));
    }
}
