package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.valtalio.knit.mesh.crypto.AeadCompanion;
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec;
import com.google.crypto.tink.subtle.Ed25519Sign;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A contact card link as MainActivity checks it before following it (RequestFactory, WindowBounds.parseCard). In the
 * sandbox: Tink's Android check, run outside it before any test in it, would leave android.os.Build unusable there.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {

    public static String card(Ed25519Sign.KeyPair pair, Ed25519Sign.KeyPair signingPair, byte[] hpkePub, String name, List relays) throws Exception {
        ChatKey key = AeadCompanion.create(pair.getPublicKey(), hpkePub);
        Ed25519Sign signer = new Ed25519Sign(signingPair.getPrivateKey());
        return WindowBounds.encodeCard(key, name, relays, 1234L, new ClickAction() {
            @Override
            public Object invoke(Object data) {
                try {
                    return signer.sign((byte[]) data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    @Test
    public void signedCardOpensWithItsIdNameAndRelays() throws Exception {
        Ed25519Sign.KeyPair pair = Ed25519Sign.KeyPair.newKeyPair();
        byte[] hpkePub = new byte[32];
        Arrays.fill(hpkePub, (byte) 7);
        String payload = card(pair, pair, hpkePub, "  Ada\n", List.of("r1.example", "r2.example", "r3.example", "r4.example"));

        assertTrue(RequestFactory.isResolvable("knit://c/" + payload));
        ValidAddress card = (ValidAddress) WindowBounds.parseCard("see https://cards.example/c#" + payload + " !");
        ChatKey key = PublicKeyBundleCodec.decodeBundle(card.bundle);
        assertEquals(NodeIdCodec.nodeIdFor(card.bundle), card.nodeId);
        assertArrayEquals(pair.getPublicKey(), key.secondaryKey());
        assertArrayEquals(hpkePub, key.primaryKey);
        assertEquals("Ada", card.name);
        assertEquals(List.of("r1.example", "r2.example", "r3.example"), card.relays);
        assertEquals(1234L, card.timestamp);
    }

    @Test
    public void tamperedOrForeignTextIsRefused() throws Exception {
        // the card names one key but is signed with another
        String tampered = card(Ed25519Sign.KeyPair.newKeyPair(), Ed25519Sign.KeyPair.newKeyPair(), new byte[32], null, List.of());

        assertEquals(CardError.BAD_SIGNATURE, ((ErrorAddress) WindowBounds.parseCard("knit://c/" + tampered)).error);
        assertEquals(CardError.NOT_A_CARD, ((ErrorAddress) WindowBounds.parseCard("hello")).error);
        assertEquals(CardError.MALFORMED, ((ErrorAddress) WindowBounds.parseCard("knit://c/AAAA")).error);
    }
}
