package app.valtalio.knit.mesh.crypto;

import java.util.ArrayList;

import unnamed.Base64Utils;
import unnamed.ChatKey;
import unnamed.Failure;
import unnamed.Key;
import unnamed.KeysetHandle;
import unnamed.ax1;
import unnamed.pe3;
import unnamed.pt2;
import unnamed.qe3;
import unnamed.re3;
import unnamed.y55;
import kotlinx.serialization.cbor.Cbor;

public final class PublicKeyBundleCodec {

    public static ChatKey encodeBundle(byte[] encPub, byte[] sigPub) {
        Cbor format = Base64Utils.format;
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
            Cbor format = Base64Utils.format;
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
        y55.n0.i();
        Key selfKey = self.C().A().a;
        // The casts expect these primary key types; any other type throws ClassCastException,
        // which is not caught here.
        byte[] selfHpke = ((pt2) selfKey).g.b();
        Key peerKey = peer.C().A().a;
        return encodeBundle(selfHpke, ((ax1) peerKey).g.b());
    }

    // Builds a keyset holding the given key as its primary entry.
    public static KeysetHandle buildPeerConfig(Key peer) {
        re3 builder = new re3((byte) 0);
        pe3 entry = new pe3(peer);
        Integer fixed = peer.p();
        if (fixed != null) {
            int id = fixed;
            qe3 strategy = new qe3();
            strategy.a = id;
            entry.d = strategy;
        }
        entry.d = qe3.b;

        // Clears flag a on every entry already held by the owning builder before setting it on
        // this entry, so only this entry carries it.
        re3 owner = entry.e;
        if (owner != null) {
            ArrayList entries = (ArrayList) owner.a;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object element = entries.get(i);
                i++;
                ((pe3) element).a = false;
            }
        }

        entry.a = true;
        builder.a(entry);
        return builder.b();
    }
}
