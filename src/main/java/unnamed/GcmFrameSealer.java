package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Seals one frame with AES/GCM: a 5-byte header (type 11, then the sealed length big-endian) is written to the
// front of the output and used as AAD; the 12-byte nonce carries the counter big-endian in its last 8 bytes.
public final class GcmFrameSealer {

    public final SecretKeySpec key;

    public final Cipher cipher;

    public final byte[] nonce;

    public GcmFrameSealer(byte[] frameKey) {
        try {
            key = new SecretKeySpec(Arrays.copyOf(frameKey, frameKey.length), "AES");
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            nonce = new byte[12];
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public final int seal(int plainLen, long counter, byte[] plain, byte[] out) throws KeyShareRejected {
        // Counters run from 0 to 2^48 - 1; anything outside that range throws rather than sealing.
        if (0L > counter || counter >= 281_474_976_710_656L)
            throw new KeyShareRejected("counter spent");
        // Out-of-range lengths are logged and return 0, and out is left untouched.
        if (1 <= plainLen && plainLen < 65_537) ; else {
            Logger2.logError("a sealed frame holds 1..65536 bytes");
            return 0;
        }
        // Adds the 16-byte GCM tag, so 100 plain bytes give 116 here and a return of 121.
        int ciphered = plainLen + 16;
        out[0] = 11;

        // Writes the sealed length big-endian into out[1..4].
        for (int i = 0; i < 4; ++i)
            out[4 - i] = (byte) (ciphered >>> (i << 3));

        // Nonce bytes 0..3 are never written and stay zero.
        for (int i = 0; i < 8; ++i)
            nonce[11 - i] = (byte) (counter >>> (i << 3));

        try {
            // Mode 1 is encrypt. It is re-initialised for every frame, so a counter must not
            // repeat under one key.
            cipher.init(1, key, new GCMParameterSpec(128, nonce));
            cipher.updateAAD(out, 0, 5);
            // The out array needs room for plainLen + 21 bytes.
            return cipher.doFinal(plain, 0, plainLen, out, 5) + 5;
        } catch (GeneralSecurityException e) {
            throw new KeyShareRejected("seal: " + e.getClass().getSimpleName(), e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
