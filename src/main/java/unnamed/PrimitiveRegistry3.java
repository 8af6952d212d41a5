/*
 * Builds, once at class load, a registry for AEAD primitives and exposes it through registry().
 * The static block first registers one wrapper for AeadPrimitive in a RegistryBuilder. For each of
 * seven key types it then adds a key creator, a primitive constructor, key and parameters
 * serializers, and key and parameters parsers keyed by type URL. The builder's maps then feed a
 * KeysetRegistry and the XorStream stored in REGISTRY.
 */
package unnamed;

import java.util.HashMap;

public abstract class PrimitiveRegistry3 {
    /**
     * Assigned only in the static block below. It is null only if the wrapper check fails and
     * Failures.raise returns normally.
     */
    public static final XorStream REGISTRY;

    public static XorStream registry() {
        return REGISTRY;
    }

    static {
        RegistryBuilder registry = new RegistryBuilder();
        // Each registration passes a byte code to a shared class. Within each class the codes on
        // these lines are all different, so the code tells the entries apart and must stay paired
        // with its key type.
        MultiTypeDispatcher aeadWrapper = new MultiTypeDispatcher((byte) 8);
        HashMap primitiveWrappers = (HashMap) registry.primitiveWrappers;
        // Refuses a second wrapper for AeadPrimitive; the put runs only after this check passes.
        if (!primitiveWrappers.containsKey(AeadPrimitive.class)) {
            primitiveWrappers.put(AeadPrimitive.class, new WrapperEntry(aeadWrapper));
            // AES-CTR-HMAC entries. Each key type gets six registrations: the creator and
            // parameters serializer by parameters class, the constructor and key serializer by
            // key-material class, and both parsers by type URL.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 1), AesCtrHmacParams.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 11), AesCtrHmacKeyMaterial.class);
            registry.registerKeySerializer(AesCtrHmacKeyMaterial.class, new AeadKeySerializers((byte) 4));
            registry.registerParametersSerializer(AesCtrHmacParams.class, new AeadParamsSerializers((byte) 5));
            // Both parsers of a key type are registered under the same type URL string.
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", new AeadKeyParsers((byte) 5));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", new AeadParamsParsers((byte) 4));
            // AES-GCM entries, same six registrations.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 5), AesGcmParams.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 14), AesGcmKeyMaterial.class);
            registry.registerKeySerializer(AesGcmKeyMaterial.class, new AeadKeySerializers((byte) 5));
            registry.registerParametersSerializer(AesGcmParams.class, new AeadParamsSerializers((byte) 1));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey", new AeadKeyParsers((byte) 3));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.AesGcmKey", new AeadParamsParsers((byte) 5));
            // AES-GCM-SIV entries, same six registrations.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 6), AesGcmSivParams.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 15), AesGcmSivKeyMaterial.class);
            registry.registerKeySerializer(AesGcmSivKeyMaterial.class, new AeadKeySerializers((byte) 6));
            registry.registerParametersSerializer(AesGcmSivParams.class, new AeadParamsSerializers((byte) 6));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new AeadKeyParsers((byte) 6));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new AeadParamsParsers((byte) 6));
            // EAX entries; its parameters class is EaxParams while its key class is
            // AesEaxKeyMaterial.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 0), EaxParams.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 9), AesEaxKeyMaterial.class);
            registry.registerKeySerializer(AesEaxKeyMaterial.class, new AeadKeySerializers((byte) 0));
            registry.registerParametersSerializer(EaxParams.class, new AeadParamsSerializers((byte) 0));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.AesEaxKey", new AeadKeyParsers((byte) 0));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.AesEaxKey", new AeadParamsParsers((byte) 0));
            // ChaCha20-Poly1305 entries, same six registrations.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 2), ChaCha20Poly1305Params.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 10), ChaCha20Poly1305KeyMaterial.class);
            registry.registerKeySerializer(ChaCha20Poly1305KeyMaterial.class, new AeadKeySerializers((byte) 1));
            registry.registerParametersSerializer(ChaCha20Poly1305Params.class, new AeadParamsSerializers((byte) 2));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new AeadKeyParsers((byte) 1));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new AeadParamsParsers((byte) 1));
            // XChaCha20-Poly1305 entries, same six registrations.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 3), XChaCha20Poly1305Params.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 12), XChaCha20Poly1305KeyMaterial.class);
            registry.registerKeySerializer(XChaCha20Poly1305KeyMaterial.class, new AeadKeySerializers((byte) 2));
            registry.registerParametersSerializer(XChaCha20Poly1305Params.class, new AeadParamsSerializers((byte) 3));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new AeadKeyParsers((byte) 2));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new AeadParamsParsers((byte) 2));
            // XAES-GCM entries, the last of the seven key types.
            registry.registerKeyCreator(new AeadKeyCreators((byte) 4), XAesGcmParams.class);
            registry.registerPrimitiveConstructor(new MultiTypeDispatcher((byte) 13), XAesGcmKeyMaterial.class);
            registry.registerKeySerializer(XAesGcmKeyMaterial.class, new AeadKeySerializers((byte) 3));
            registry.registerParametersSerializer(XAesGcmParams.class, new AeadParamsSerializers((byte) 4));
            registry.registerKeyParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", new AeadKeyParsers((byte) 4));
            registry.registerParametersParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", new AeadParamsParsers((byte) 3));
            // Only the four serializer and parser maps go into the KeysetRegistry. Creators and
            // constructors are passed straight to the XorStream below.
            KeysetRegistry keysetRegistry = new KeysetRegistry((HashMap) registry.keySerializers, (HashMap) registry.parametersSerializers, (HashMap) registry.keyParsers, (HashMap) registry.parametersParsers);
            HashMap keyCreators = (HashMap) registry.keyCreators;
            HashMap primitiveConstructors = (HashMap) registry.primitiveConstructors;
            // REGISTRY gets the same primitiveWrappers map that was checked and filled above.
            REGISTRY = new XorStream(keyCreators, primitiveConstructors, primitiveWrappers, keysetRegistry);
        } else {
            // Reports the duplicate wrapper through Failures.raise, with the class's text form in
            // the message.
            Failures.raise(Strings.join("PrimitiveWrapper for ", String.valueOf(AeadPrimitive.class), " already added."));
            REGISTRY = null;
        }
    }
}
