/*
 * Signature record holding an algorithm name, signature bytes and a public key. The two-argument
 * constructor fixes the algorithm to "sig".
 */
package unnamed;

import app.valtalio.knit.mesh.spool.SpoolSig$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolSig {
    public static final OneOf2 Companion = new OneOf2();
    public final String algorithm;
    public final byte[] publicKey;
    public final byte[] signature;

    public SpoolSig(byte[] signature2, byte[] publicKey2) {
        this.algorithm = "sig";
        this.signature = signature2;
        this.publicKey = publicKey2;
    }

    public SpoolSig(int seen1, String algorithm2, byte[] signature2, byte[] publicKey2) {
        // All three fields are required, so seen1 must have bits 0 to 2 set. For example, 3 fails
        // because bit 2 is clear.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, SpoolSig$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.algorithm = algorithm2;
        this.signature = signature2;
        this.publicKey = publicKey2;
    }

}
