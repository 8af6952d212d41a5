package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

/**
 * A direct link's proof signs a transcript bound to the signer's role, the proof version and, in
 * v2, the link's key pair: a proof reflected back at its maker, or replayed on another link, never
 * matches the transcript the verifier rebuilds.
 */
public class LinkProofTest {

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    @Test
    public void transcriptsBindRoleVersionAndLinkKeys() {
        byte[] dialerHello = filled(40, 1);
        byte[] responderHello = filled(40, 2);
        SealKey keys = new SealKey(filled(32, 3), filled(32, 4), (byte) 0);

        // Both ends rebuild the same transcript for one role, so the verifier can check it.
        assertArrayEquals(LinkProof.buildProofV2(Role.DIALER, keys, dialerHello, responderHello),
                LinkProof.buildProofV2(Role.DIALER, new SealKey(keys.first.clone(), keys.second.clone(), (byte) 0),
                        dialerHello.clone(), responderHello.clone()));
        // The responder's proof over the same hellos is another transcript: it can't be reflected.
        assertFalse(Arrays.equals(LinkProof.buildProofV1(Role.DIALER, dialerHello, responderHello),
                LinkProof.buildProofV1(Role.RESPONDER, dialerHello, responderHello)));
        assertFalse(Arrays.equals(LinkProof.buildProofV2(Role.DIALER, keys, dialerHello, responderHello),
                LinkProof.buildProofV2(Role.RESPONDER, keys, dialerHello, responderHello)));
        // A v2 proof made on one link fails on a link with other keys, and never equals a v1 proof.
        SealKey otherLink = new SealKey(filled(32, 4), filled(32, 3), (byte) 0);
        assertFalse(Arrays.equals(LinkProof.buildProofV2(Role.DIALER, keys, dialerHello, responderHello),
                LinkProof.buildProofV2(Role.DIALER, otherLink, dialerHello, responderHello)));
        byte[] v1 = LinkProof.buildProofV1(Role.DIALER, dialerHello, responderHello);
        byte[] v2Head = Arrays.copyOf(LinkProof.buildProofV2(Role.DIALER, keys, dialerHello, responderHello), v1.length);
        assertFalse(Arrays.equals(v1, v2Head));
    }
}
