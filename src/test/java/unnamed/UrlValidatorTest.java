package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The relay origins a signed request may go to (SignedRequestSender refuses any other origin). */
public class UrlValidatorTest {

    @Test
    public void onlyPlainHttpsOriginsPass() {
        assertTrue(UrlValidator.isValidHttpUrl("https://relay.example.org"));
        assertTrue(UrlValidator.isValidHttpUrl("https://relay.example.org:8443"));
        assertTrue(UrlValidator.isValidHttpUrl("https://[fd00::1]:443"));
        // plain http, a path, upper case, a port past 65535 or a leading zero, an overlong origin
        assertFalse(UrlValidator.isValidHttpUrl("http://relay.example.org"));
        assertFalse(UrlValidator.isValidHttpUrl("https://relay.example.org/spool"));
        assertFalse(UrlValidator.isValidHttpUrl("https://Relay.example.org"));
        assertFalse(UrlValidator.isValidHttpUrl("https://relay.example.org:65536"));
        assertFalse(UrlValidator.isValidHttpUrl("https://relay.example.org:0443"));
        assertFalse(UrlValidator.isValidHttpUrl("https://" + "a".repeat(130) + ".org"));
    }
}
