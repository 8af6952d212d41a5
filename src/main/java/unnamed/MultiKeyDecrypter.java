/*
 * Decrypts by trying, in list order, each keyset entry returned for the input and returning the
 * first primitive output that does not throw GeneralSecurityException. When every entry fails, or
 * none is returned, it calls FipsLog.fail.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

public final class MultiKeyDecrypter implements BytesTransform {
    public final KeysetEntries keyset;

    public MultiKeyDecrypter(KeysetEntries keysetEntries) {
        this.keyset = keysetEntries;
    }

    @Override
    public final byte[] transform(byte[] bArr, byte[] bArr2) {
        List entries = this.keyset.entriesFor(bArr);
        for (Object item : entries) {
            KeysetEntry entry = (KeysetEntry) item;
            try {
                return entry.primitive.transform(bArr, bArr2);
            } catch (GeneralSecurityException e) {
                // try the next key
            }
        }
        FipsLog.fail("decryption failed");
        return null;
    }
}
