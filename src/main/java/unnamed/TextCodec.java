package unnamed;

import java.util.Base64;

/**
 * Reads a badge's subject text back into its bytes (BadgeVerifier.verifyBadge). Declared nowhere; guess: the
 * text is Base64, as the badge state keeps its keys (BadgeIdentity), and text that is not gives null.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] decode(String text) {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }
}
