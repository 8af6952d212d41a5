/*
 * Derives a pair of 32-byte directional keys from one key exchange. The ephemeral private bytes
 * and the peer share give a shared secret; a failed or all-zero secret is rejected, otherwise a
 * seal context built from the hash and share in role order feeds two HMACSHA256 derivations that
 * differ only in label. The role also decides which key comes first in the returned
 * KeysetPrimitive. The verified flag makes each HashedBytes usable once, and both the private
 * bytes and the secret are zeroed afterwards.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import kotlin.NoWhenBranchMatchedException;

public abstract class SessionKeyDeriver {
    public static final byte[] d2rLabel;
    public static final byte[] r2dLabel;
    public static final SecureRandom random;

    public static KeysetPrimitive deriveSessionKeys(Role role, HashedBytes key, byte[] share) throws KeyShareRejected {
        byte[] hash = key.hash;
        // The flag is set before any work, so even a rejected share uses up the key; a second call
        // goes straight to the report and returns null.
        if (!key.verified) {
            key.verified = true;
            byte[] data = key.data;
            byte[] sharedSecret = null;
            try {
                // keeps the catch below valid: the call throws checked exceptions it does not declare
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                sharedSecret = SharedSecrets.compute(data, share);
            } catch (GeneralSecurityException ignored) {
            } finally {
                // Bytes 0 to 31 of the private data are zeroed whether compute returns or throws.
                Arrays.fill(data, 0, 32, (byte) 0);
            }
            // A swallowed GeneralSecurityException leaves sharedSecret null and falls through to
            // KeyShareRejected.
            if (sharedSecret != null) {
                int length = sharedSecret.length;
                int i = 0;
                // Scans for the first nonzero byte: {0, 0, 5, ...} stops at index 2 and derives,
                // while an empty or all-zero secret leaves the loop and is rejected. The
                // derivation branch returns or throws, so the loop never continues past it.
                while (i < length) {
                    if (sharedSecret[i] == 0) {
                        i++;
                    } else {
                        try {
                            int ordinal = role.ordinal();
                            SealKey sealKey;
                            // Role 0 orders the pair as (hash, share) and role 1 as (share, hash).
                            // Any other role throws NoWhenBranchMatchedException.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                sealKey = new SealKey(share, hash, (byte) 0);
                            } else {
                                sealKey = new SealKey(hash, share, (byte) 0);
                            }
                            // jz.m1 receives copies of first and second, so the context depends on
                            // the role order chosen above.
                            byte[] sealContext = jz.m1(Arrays.copyOf(sealKey.first, sealKey.first.length), Arrays.copyOf(sealKey.second, sealKey.second.length));
                            // Same secret and context for both keys; only the d2r and r2d labels
                            // differ.
                            byte[] d2rKey = je5.M(32, "HMACSHA256", sharedSecret, sealContext, d2rLabel);
                            byte[] r2dKey = je5.M(32, "HMACSHA256", sharedSecret, sealContext, r2dLabel);
                            int ordinal1 = role.ordinal();
                            // Role 0 returns (d2r, r2d) and role 1 the swapped pair (r2d, d2r).
                            if (ordinal1 != 0) {
                                if (ordinal1 != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                return new KeysetPrimitive(r2dKey, d2rKey, sealKey, (byte) 12);
                            }
                            return new KeysetPrimitive(d2rKey, r2dKey, sealKey, (byte) 12);
                        } finally {
                            // Zeroes the secret on return and on any exception, including
                            // NoWhenBranchMatchedException.
                            Arrays.fill(sharedSecret, 0, sharedSecret.length, (byte) 0);
                        }
                    }
                }
            }
            // Reached when compute failed or every byte of the secret was zero.
            throw new KeyShareRejected("rejected key share");
        }
        Logger3.report("an ephemeral key derives once");
        return null;
    }

    static {
        // Both labels are encoded once at class load with charset ko1.d.
        Charset charset = ko1.d;
        byte[] d2rBytes = "knit/link/v1/seal/d2r".getBytes(charset);
        d2rBytes.getClass();
        d2rLabel = d2rBytes;
        byte[] r2dBytes = "knit/link/v1/seal/r2d".getBytes(charset);
        r2dBytes.getClass();
        r2dLabel = r2dBytes;
        random = new SecureRandom();
    }
}
