/*
 * Wraps a signature verifier for keys whose signatures carry an output prefix built from the key's
 * variant and id. For the APPEND_ZERO variant, one zero byte is appended to the data before
 * checking. create resolves the inner verifier from the registry by key type. verify checks and
 * strips the prefix, extends the data, then delegates.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedSignatureVerifier implements BytePairVerifier {

    public final BytePairVerifier delegate;

    public final byte[] outputPrefix;

    public final byte[] outputSuffix;

    public PrefixedSignatureVerifier(BytePairVerifier delegate, byte[] outputPrefix, byte[] outputSuffix) {
        this.delegate = delegate;
        this.outputPrefix = outputPrefix;
        this.outputSuffix = outputSuffix;
    }

    public static PrefixedSignatureVerifier create(KeyHandle keyHandle) {
        KeyVariant variant = KeyVariant.VERIFIER;
        KeyParameters parameters = keyHandle.parameters;
        // Checks that the key's parameters allow use as a verifier before anything is looked up.
        KeyHandle.checkParams(parameters, variant);
        BytePairVerifier verifier = (BytePairVerifier) Registries.DEFAULT.lookup(BytePairVerifier.class, (String) parameters.keyType)
                .create((SerializedKey) parameters.keyValue);
        OutputVariant outputVariant;
        return new PrefixedSignatureVerifier(verifier,
                ChannelFlowBuilder.prefixFor(outputVariant = (OutputVariant) parameters.variant, (Integer) parameters.keyId).toBytes(),
                outputVariant.equals(OutputVariant.APPEND_ZERO) ? new byte[]{0} : new byte[0]);
    }

    @Override
    public final void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        byte[] prefix = this.outputPrefix;
        // With neither prefix nor suffix, the signature and data go to the delegate unchanged.
        if (prefix.length == 0) {
            byte[] suffix = this.outputSuffix;
            if (suffix.length == 0) {
                this.delegate.verify(signature, data);
                return;
            }
        }
        // A signature that does not start with the prefix is rejected through FipsLog.fail and
        // never reaches the delegate.
        if (!BytePairVerifier2.hasPrefix(prefix, signature)) {
            FipsLog.fail("Invalid signature (output prefix mismatch)");
            return;
        }
        byte[] suffix = this.outputSuffix;
        if (suffix.length != 0) {
            // Example: data {1,2} with suffix {0} is verified as {1,2,0}.
            data = CryptoComposeUtils.concatByteArrays(data, suffix);
        }

        int prefixLength = outputPrefix.length;
        int signatureLength = signature.length;
        // Strips the prefix. Example: a 5-byte prefix on a 69-byte signature leaves bytes 5 to 68,
        // 64 bytes, for the delegate.
        byte[] finalSignature = Arrays.copyOfRange(signature, prefixLength, signatureLength);

        this.delegate.verify(finalSignature, data);
    }
}
