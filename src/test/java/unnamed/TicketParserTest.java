package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.spool.SpoolTicket$$serializer;
import app.valtalio.knit.mesh.spool.TicketText$$serializer;
import java.util.Base64;
import org.junit.Test;

/** A relay's ticket as the spool client reads it: "knit-ticket:v1:" and the signed CBOR claims. */
public class TicketParserTest {

    static String ticketText(SpoolTicket claims, int signatureLength) {
        byte[] payload = WireCodec.cbor.encodeToByteArray(SpoolTicket$$serializer.INSTANCE, claims);
        byte[] envelope = WireCodec.cbor.encodeToByteArray(TicketText$$serializer.INSTANCE,
                new TicketText(3, payload, new byte[signatureLength]));
        return "knit-ticket:v1:" + Base64.getUrlEncoder().withoutPadding().encodeToString(envelope);
    }

    @Test
    public void signedTicketIsHeldWithItsClaims() {
        String text = ticketText(new SpoolTicket(127, 1, "relay.example.org", 1000L, 2000L, 0L, 5L, null), 64);
        HeldTicket held = TicketParser.parse("  " + text + "\n");
        assertEquals(text, held.ticketId);
        assertEquals("relay.example.org", held.claims.audience);
        assertEquals(2000L, held.claims.expiresAt);
        assertEquals(64, held.macBytes.length);
        assertNull(held.limits);
    }

    @Test
    public void badSignatureVersionOrTimesAreRefused() {
        assertNull(TicketParser.parse(ticketText(new SpoolTicket(31, 1, "relay.example.org", 1000L, 2000L, 0L, null, null), 63)));
        assertNull(TicketParser.parse(ticketText(new SpoolTicket(31, 2, "relay.example.org", 1000L, 2000L, 0L, null, null), 64)));
        // expiring before it was issued
        assertNull(TicketParser.parse(ticketText(new SpoolTicket(31, 1, "relay.example.org", 3000L, 2000L, 0L, null, null), 64)));
        assertNull(TicketParser.parse(ticketText(new SpoolTicket(31, 1, "", 1000L, 2000L, 0L, null, null), 64)));
        assertNull(TicketParser.parse("knit-ticket:v2:AAAA"));
        assertNull(TicketParser.parse("knit-ticket:v1:not base64!"));
    }
}
