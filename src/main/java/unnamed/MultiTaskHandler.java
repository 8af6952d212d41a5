/*
 * One class serving several unrelated roles, chosen by constructor and by the type byte. These are
 * a future listener whose onSuccess and onFailure branch on type for surface requests, and
 * boundary finders that skip whitespace using a FrameSet over a CharSequence. It is also a
 * lock-guarded deque and a key encapsulation built on a key agreement engine and an Hkdf. The two
 * Object fields state and input hold different things in each role, and every method casts them to
 * what its role needs. A method therefore works only on an instance built for that role.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public final class MultiTaskHandler implements FutureListener, TextSegmentFinder, CipherProvider {
    public final byte type;
    public Object state;
    public Object input;

    /**
     * The argument order is the reverse of the constructor below: obj goes into input and obj2
     * into state; the boolean is ignored.
     */
    public MultiTaskHandler(Object obj, Object obj2, byte b, boolean z) {
        this.type = b;
        this.input = obj;
        this.state = obj2;
    }

    /**
     * Type 6: state becomes a fresh lock object and input an ArrayDeque with initial capacity 3,
     * both used by takeLast; owner is not stored.
     */
    public MultiTaskHandler(PoolOwner owner) {
        this.type = 6;
        this.state = new Object();
        this.input = new ArrayDeque<>(3);
    }

    public MultiTaskHandler(Object obj, Object obj2, byte b) {
        this.type = b;
        this.state = obj;
        this.input = obj2;
    }

    /**
     * Type 5, for key encapsulation: input keeps the Hkdf and state the key agreement engine
     * chosen below.
     */
    public MultiTaskHandler(Hkdf hkdf) {
        this.type = 5;
        this.input = hkdf;
        Object engine;
        // Prefer Conscrypt's XDH support and fall back when it is unavailable
        try {
            Provider provider = SecurityProviders.conscrypt();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt is not available.");
            }
            // Both getInstance calls throw when the provider lacks XDH, which sends construction
            // to the fallback engine.
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            ConscryptKeyAgreement conscryptEngine = new ConscryptKeyAgreement(provider, (byte) 1);
            engine = conscryptEngine;
            // The generated pair is discarded; the call only proves the engine works. Any
            // GeneralSecurityException from these checks selects the fallback.
            conscryptEngine.generateKeyPair();
        } catch (GeneralSecurityException e) {
            engine = new ValidationException(0);
        }
        this.state = engine;
    }

    /**
     * Generates an ephemeral key pair and computes DH between its private key and the recipient's
     * public key. The secret comes from an HKDF extract over the version label, suite id,
     * "eae_prk" and the DH output. An expand follows whose info is the two-byte MAC length,
     * version label, suite id, "shared_secret" and the KEM context. The result pairs the secret
     * with the ephemeral public key, which the receiver needs for decapsulate.
     */
    @Override
    public ByteArrayPair encapsulate(byte[] recipientPublicKey) {
        try {
            byte[][] secretParts = new byte[5][];
            byte[][] prkParts = new byte[4][];
            byte[][] contextParts = new byte[2][];
            KeyAgreementEngine engine = (KeyAgreementEngine) this.state;
            ByteArrayPair ephemeral = engine.generateKeyPair();
            byte[] ephemeralPrivateKey = ephemeral.first;
            // The KEM context is the ephemeral public key followed by the recipient key;
            // decapsulate must concatenate in the same order to derive the same secret.
            byte[] encapsulatedKey = contextParts[0] = ephemeral.second;
            contextParts[1] = recipientPublicKey;
            byte[] dh = engine.computeSharedSecret(ephemeralPrivateKey, recipientPublicKey);
            byte[] kemContext = Registry.concat(contextParts);
            byte[][] suiteParts = new byte[2][];
            byte[] kemId = HpkeUtil.KEM_ID;
            suiteParts[0] = HpkeUtil.KEM_PREFIX;
            suiteParts[1] = kemId;
            byte[] suiteId = Registry.concat(suiteParts);
            Hkdf hkdf = (Hkdf) this.input;
            int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
            byte[] version = prkParts[0] = HpkeUtil.VERSION_LABEL;
            prkParts[1] = suiteId;
            Charset charset = Charsets.DEFAULT;
            prkParts[2] = "eae_prk".getBytes(charset);
            prkParts[3] = dh;
            byte[] prk = hkdf.extract(Registry.concat(prkParts), null);
            // The MAC length sets both the expand output length and this two-byte prefix; for
            // example, a 32-byte MAC yields a 32-byte secret.
            secretParts[0] = HpkeUtil.intToBytes(2, macLength);
            secretParts[1] = version;
            secretParts[2] = suiteId;
            secretParts[3] = "shared_secret".getBytes(charset);
            secretParts[4] = kemContext;
            byte[] sharedSecret = hkdf.expand(macLength, prk, Registry.concat(secretParts));
            return new ByteArrayPair(sharedSecret, encapsulatedKey, (byte) 1);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, even a checked one, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Walks backward through boundaries with preceding() until one sits on a non-whitespace
     * character, and returns -1 once none remain. The character tested is the one at the boundary
     * itself.
     */
    @Override
    public int findNextToken(int offset) {
        FrameSet index = (FrameSet) this.state;
        int currentOffset = offset;

        while (true) {
            int nextIndex = index.preceding(currentOffset);
            if (nextIndex == -1) {
                return -1;
            }

            CharSequence text = (CharSequence) this.input;
            if (!Character.isWhitespace(text.charAt(nextIndex))) {
                return nextIndex;
            }

            currentOffset = nextIndex;
        }
    }

    /**
     * Walks forward with following() until the character just before a boundary is not whitespace,
     * and returns -1 when no boundary remains.
     */
    @Override
    public int findPrevToken(int offset) {
        FrameSet index = (FrameSet) this.state;
        int currentOffset = offset;

        while (true) {
            int previousIndex = index.following(currentOffset);
            if (previousIndex == -1) {
                return -1;
            }

            CharSequence text = (CharSequence) this.input;
            if (!Character.isWhitespace(text.charAt(previousIndex - 1))) {
                return previousIndex;
            }

            currentOffset = previousIndex;
        }
    }

    /**
     * Removes and returns the deque's last element while holding the lock in state;
     * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
     */
    public Object takeLast() {
        synchronized (this.state) {
            return ((ArrayDeque) this.input).removeLast();
        }
    }

    /**
     * Maps the Hkdf's MAC algorithm name to a KDF id and returns the KEM id only for the SHA-256
     * id. An unknown name reaches the first fail, and the SHA-384 and SHA-512 names pass the
     * switch but reach the second fail.
     */
    @Override
    public byte[] generateNonce() {
        byte[] kdfId;

        // Determine the KDF ID based on the algorithm name
        String algorithmName = ((Hkdf) this.input).macAlgorithm;
        // The String switch uses exact, case-sensitive equals, so "hmacsha256" matches nothing; a
        // null name throws NullPointerException.
        switch (algorithmName) {
            case "HmacSha256":
                kdfId = HpkeUtil.KDF_SHA256;
                break;
            case "HmacSha384":
                kdfId = HpkeUtil.KDF_SHA384;
                break;
            case "HmacSha512":
                kdfId = HpkeUtil.KDF_SHA512;
                break;
            default:
                Preconditions2.fail("Could not determine HPKE KDF ID");
                return null;
        }

        // Determine the KEM ID based on the KDF ID
        if (Arrays.equals(kdfId, HpkeUtil.KDF_SHA256)) {
            return HpkeUtil.KEM_ID;
        } else {
            Preconditions2.fail("Could not determine HPKE KEM ID");
            return null;
        }
    }

    /**
     * The receiving side of encapsulate: DH is computed between the stored private key and the
     * sender's encapsulated key. The same extract and expand steps then run with the identical
     * suite id, labels and length.
     */
    @Override
    public byte[] decapsulate(byte[] encapsulatedKey, HpkeKeyPair keyPair)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        byte[][] prkParts = new byte[4][];
        byte[] dh = ((KeyAgreementEngine) this.state)
                .computeSharedSecret(((SecretBytes) keyPair.privateKey).toByteArray(), encapsulatedKey);
        // The encapsulated key comes first, then this side's public key, matching the order
        // encapsulate uses for ephemeral and recipient keys.
        byte[] kemContext = Registry.concat(encapsulatedKey, ((SecretBytes) keyPair.publicKey).toByteArray());
        byte[][] suiteParts = new byte[2][];
        byte[] kemId = HpkeUtil.KEM_ID;
        suiteParts[0] = HpkeUtil.KEM_PREFIX;
        suiteParts[1] = kemId;
        byte[] suiteId = Registry.concat(suiteParts);
        Hkdf hkdf = (Hkdf) this.input;
        int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[] version = prkParts[0] = HpkeUtil.VERSION_LABEL;
        prkParts[1] = suiteId;
        Charset charset = Charsets.DEFAULT;
        prkParts[2] = "eae_prk".getBytes(charset);
        prkParts[3] = dh;
        return hkdf.expand(macLength, hkdf.extract(Registry.concat(prkParts), null),
                Registry.concat(HpkeUtil.intToBytes(2, macLength), version, suiteId,
                        "shared_secret".getBytes(charset), kemContext));
    }

    /**
     * Moves forward over boundaries until one begins a non-whitespace character. A boundary at the
     * text's end counts as none, since charAt(length) would be out of range.
     */
    @Override
    public int findFollowingStart(int offset) {
        CharSequence text = (CharSequence) this.input;
        do {
            offset = ((FrameSet) this.state).following(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Moves backward until the character before the boundary is not whitespace. Boundary 0 returns
     * -1 because no character precedes it.
     */
    @Override
    public int findPrecedingEnd(int offset) {
        do {
            offset = ((FrameSet) this.state).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.input).charAt(offset - 1)));
        return offset;
    }

    /**
     * Type 0 only logs a cancellation when targets equals 2, and warns with the described target
     * otherwise. Type 1 checks that the cause is a request cancellation, then reports result code
     * 1 with the surface. Every other type throws IllegalStateException wrapping the cause.
     */
    @Override
    public void onFailure(Throwable ex) {
        switch (this.type) {
            case 0:
                int targets = ((SizeState2) this.input).targets;
                if (targets == 2 && (ex instanceof CancellationException)) {
                    Log2.log(3, "SurfaceProcessorNode");
                    return;
                } else {
                    Log2.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + MeshControls.describeTarget(targets), ex);
                    return;
                }
            case 1:
                boolean flag;
                if (ex instanceof RequestCancelledException) {
                    flag = true;
                } else {
                    flag = false;
                }
                // Only a RequestCancelledException passes this check; the consumer then gets code
                // 1 for the same surface, where onSuccess gives code 0.
                ComposeUtilsKt.check("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + ex, flag);
                SurfaceResultConsumer consumer = (SurfaceResultConsumer) this.input;
                Surface surface = (Surface) this.state;
                consumer.accept(new SurfaceResult(1, surface));
                return;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", ex);
        }
    }

    /**
     * Type 0 hands the output surface to the processor of the request in state, and type 1 reports
     * code 0 with the surface. Other types check that the result code is not 3, release the
     * SurfaceTexture held in input and clear the owner's detached texture.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.type) {
            case 0:
                SurfaceOutput result2 = (SurfaceOutput) value;
                result2.getClass();
                SyncRequest request = (SyncRequest) this.state;
                ((SurfaceProcessor) request.processor).onOutputSurface(result2);
                break;
            case 1:
                SurfaceResultConsumer consumer = (SurfaceResultConsumer) this.input;
                Surface surface = (Surface) this.state;
                consumer.accept(new SurfaceResult(0, surface));
                break;
            default:
                ComposeUtilsKt.check("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((SurfaceResult) value).resultCode != 3);
                Log2.log(3, "TextureViewImpl");
                ((SurfaceTexture) this.input).release();
                TextureViewPreview preview = ((SurfaceTextureCallback) this.state).owner;
                if (preview.detachedTexture != null) {
                    preview.detachedTexture = null;
                }
                break;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
