package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Relay invite links: made by UrlTokens, picked out of a VIEW or SEND intent as MainActivity does. */
public class RelayInviteLinkTest {

    @Test
    public void madeLinkComesBackFromSharedTextAsItsToken() {
        String token = UrlTokens.encodeShareToken("  bundle-token ", "secret", new byte[32]);
        String link = UrlTokens.buildDeepLink(token);
        // a shared text holding the link among other words, as a messenger passes it on
        String shared = CursorUtil.resolveShare("android.intent.action.SEND", null, " join us: " + link + " see you ");
        assertTrue(UrlTokens.isValidLink(shared));
        assertEquals(token, UrlTokens.extractDeepLinkToken(shared));
        // the other prefix, ended by a quote
        assertEquals("abc_-=", UrlTokens.extractDeepLinkToken("\"share://r/abc_-=\""));
    }

    @Test
    public void intentsWithoutAnInviteAndBadSecretsAreRefused() {
        assertNull(CursorUtil.resolveShare("android.intent.action.VIEW", "https://share.example/r#", null));
        assertNull(CursorUtil.resolveShare("android.intent.action.SEND", null, "https://example.org/r#abc"));
        assertNull(CursorUtil.resolveShare("android.intent.action.EDIT", "share://r/abc", "share://r/abc"));
        // a commons secret must be 32 bytes
        assertThrows(IllegalArgumentException.class, () -> UrlTokens.encodeShareToken("t", null, new byte[31]));
    }
}
