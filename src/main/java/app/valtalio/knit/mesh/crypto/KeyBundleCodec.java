/*
 * Converts between raw public keys and a MeshCryptoKey whose text form is a Base64Codec string of
 * the CBOR-encoded PublicKeyBundle$Proto. encode builds that text, and both factory methods end by
 * calling it. decode parses the text back and yields null on any failure. buildKeysetHandle turns
 * one key into a keyset handle.
 */
package app.valtalio.knit.mesh.crypto;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Base64Codec;
import unnamed.MeshCryptoKey;
import unnamed.be;
import unnamed.dl3;
import unnamed.ju4;
import unnamed.m38;
import unnamed.rl5;
import unnamed.sl5;
import unnamed.tl5;
import unnamed.x0b;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.cbor.Cbor;

public final class KeyBundleCodec {

    public static MeshCryptoKey encode(byte[] hpkePub, byte[] sigPub) {
        Cbor codec = Base64Codec.primaryCodec;
        // The argument order differs: encode takes (hpkePub, sigPub), but the bundle stores sigPub
        // first, as its element 0.
        PublicKeyBundle$Proto proto = new PublicKeyBundle$Proto(sigPub, hpkePub);
        String encoded = Base64Codec.encode(codec.encodeToByteArray((KSerializer) PublicKeyBundle$Proto.Companion.serializer(), proto));
        return new MeshCryptoKey(encoded, hpkePub, sigPub);
    }

    public static MeshCryptoKey decode(String encoded) {
        encoded.getClass();
        Object result;
        try {
            Cbor codec = Base64Codec.primaryCodec;
            byte[] bytes = Base64Codec.decode(encoded);
            PublicKeyBundle$Proto proto = (PublicKeyBundle$Proto) codec.decodeFromByteArray((KSerializer) PublicKeyBundle$Proto.Companion.serializer(), bytes);
            // The original string is kept as-is rather than re-encoded from the decoded keys.
            result = new MeshCryptoKey(encoded, proto.getHpkePub(), proto.getSigPub());
        } catch (Throwable failure) {
            result = new kotlin.Result.Failure(failure);
        }
        // Bad Base64, bad CBOR or a missing bundle field all end as null instead of an exception.
        return (MeshCryptoKey) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static MeshCryptoKey fromIdentities(be hpkeKeys, be signingKeys) {
        m38.y0.n();
        x0b hpkeKey = hpkeKeys.C().A().a;
        hpkeKey.getClass();
        byte[] hpkePub = ((ju4) hpkeKey).m.b();
        x0b signingKey = signingKeys.C().A().a;
        signingKey.getClass();
        // The casts to ju4 and dl3 throw ClassCastException if a keyset holds a different key
        // type.
        return encode(hpkePub, ((dl3) signingKey).m.b());
    }

    public static MeshCryptoKey fromRawKeys(byte[] sigPub, byte[] hpkePub) {
        // Each key must be exactly 32 bytes; a 33-byte sigPub or a 31-byte hpkePub returns null.
        if (sigPub.length != 32 || hpkePub.length != 32) {
            return null;
        }
        m38.y0.n();
        // Copies are passed so that later changes to the caller's arrays don't reach the new key;
        // the arguments also swap back to encode's (hpkePub, sigPub) order.
        return encode(Arrays.copyOf(hpkePub, hpkePub.length), Arrays.copyOf(sigPub, sigPub.length));
    }

    // Wraps the key in a single entry, flags that entry (and clears the flag on its owner's other
    // entries), then builds the keyset handle from it.
    public static be buildKeysetHandle(x0b key) throws GeneralSecurityException {
        tl5 manager = new tl5((byte) 0);
        rl5 builder = new rl5(key);
        Integer nextId = key.x();
        if (nextId != null) {
            int id = nextId;
            sl5 idStrategy = new sl5();
            idStrategy.a = id;
            builder.d = idStrategy;
        }
        builder.d = sl5.b;
        tl5 owner = builder.e;
        if (owner != null) {
            ArrayList entries = (ArrayList) owner.a;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object element = entries.get(i);
                i++;
                ((rl5) element).a = false;
            }
        }
        builder.a = true;
        manager.a(builder);
        return manager.b();
    }
}
