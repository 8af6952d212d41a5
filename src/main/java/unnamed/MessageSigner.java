/*
 * Builds the byte string for a mesh message and checks a signature against a key's secret bytes.
 * buildMessageBytes joins the fields with '|' in UTF-8, and verifySignature turns every failure
 * inside its try into false.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.KeyBundleCodec;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class MessageSigner {
    /**
     * Field order is str, str2, the number, then str3: "a", "b", 5, "c" yield the bytes of
     * a|b|5|c. Null strings throw before any building.
     */
    public static byte[] buildMessageBytes(long j, String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("|");
        sb.append(str2);
        sb.append("|");
        sb.append(j);
        String str4 = "|";
        sb.append(str4);
        sb.append(str3);
        String sb2 = sb.toString();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = sb2.getBytes(charset);
        bytes.getClass();
        return bytes;
    }

    public static boolean verifySignature(MeshCryptoKey meshCryptoKey, byte[] bArr, byte[] bArr2) {
        Object bool;
        // A null second array throws here, outside the try, so the exception reaches the caller
        // instead of becoming false.
        bArr2.getClass();
        try {
            BytePairVerifier bytePairVerifier = (BytePairVerifier) KeyBundleCodec.buildKeysetHandle(KeysetBuilder.create(KeyVariant.NO_PREFIX_12, KeyBytes.copyFrom(meshCryptoKey.secretKey), null)).getPrimitive(BytePairVerifier.class);
            // A null first array throws inside the try and so yields false, like any error from
            // building the keyset or from verify.
            if (bArr != null) {
                bytePairVerifier.verify(bArr, bArr2);
                bool = Boolean.TRUE;
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } catch (Throwable th) {
            bool = new Failure(th);
        }
        if (bool instanceof Failure) {
            bool = Boolean.FALSE;
        }
        return ((Boolean) bool).booleanValue();
    }
}
