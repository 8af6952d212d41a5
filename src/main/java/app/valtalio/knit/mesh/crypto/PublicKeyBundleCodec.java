package app.valtalio.knit.mesh.crypto;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;

import unnamed.Base64Utils;
import unnamed.ChatKey;
import unnamed.Failure;
import unnamed.KeysetHandle;
import kotlinx.serialization.cbor.Cbor;

public final class PublicKeyBundleCodec {

    public static ChatKey encodeBundle(byte[] encPub, byte[] sigPub) {
        Cbor format = Base64Utils.decodeLazy;
        // The constructor takes the signing key first, so encPub goes second; swapping them would
        // swap the keys in the bundle.
        PublicKeyBundle$Proto proto = new PublicKeyBundle$Proto(sigPub, encPub);
        String bundle = Base64Utils.encodeBase64(format.encodeToByteArray(PublicKeyBundle$Proto.Companion.serializer(), proto));
        return new ChatKey(bundle, encPub, sigPub);
    }

    // Returns null when the bundle cannot be decoded.
    public static ChatKey decodeBundle(String bundle) {
        Object result;
        try {
            Cbor format = Base64Utils.decodeLazy;
            byte[] bytes = Base64Utils.decodeBase64(bundle);
            PublicKeyBundle$Proto proto = (PublicKeyBundle$Proto) format.decodeFromByteArray(PublicKeyBundle$Proto.Companion.serializer(), bytes);
            // The original text is kept, and the keys are passed in the same order as in
            // encodeBundle: HPKE key, then signing key.
            result = new ChatKey(bundle, proto.getHpkePub(), proto.getSigPub());
        } catch (Throwable e) {
            result = new Failure(e);
        }

        return (ChatKey) (result instanceof Failure ? null : result);
    }

    // Takes the HPKE public key from the first keyset and the signing public key from the second.
    public static ChatKey bundleBetween(KeysetHandle self, KeysetHandle peer) {
        CryptoInit.ensureInitialized();
        try {
            Key selfKey = self.handle.getPublicKeysetHandle().getPrimary().getKey();
            // The casts expect these primary key types; any other type throws ClassCastException,
            // which is not caught here.
            byte[] selfHpke = ((HpkePublicKey) selfKey).getPublicKeyBytes().toByteArray();
            Key peerKey = peer.handle.getPublicKeysetHandle().getPrimary().getKey();
            return encodeBundle(selfHpke, ((Ed25519PublicKey) peerKey).getPublicKeyBytes().toByteArray());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a keyset holding the given key as its primary entry, under a random key id.
    public static KeysetHandle buildPeerConfig(Key peer) {
        try {
            com.google.crypto.tink.KeysetHandle.Builder builder = com.google.crypto.tink.KeysetHandle.newBuilder();
            // importKey keeps the key's own id requirement; withRandomId then replaces it.
            com.google.crypto.tink.KeysetHandle.Builder.Entry entry = com.google.crypto.tink.KeysetHandle.importKey(peer).withRandomId();
            // makePrimary clears the flag on every other entry of the owning builder, so only this
            // entry carries it.
            entry.makePrimary();
            builder.addEntry(entry);
            return new KeysetHandle(builder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows Tink's checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
