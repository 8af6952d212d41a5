/*
 * Generates new cryptographic keys for one key family, chosen by the keyType byte fixed at
 * construction. createKey casts the parameters to the class that family expects, so a mismatched
 * parameter object fails with ClassCastException. It then hands them, with the optional
 * idRequirement, to a routine for that family. Most routines fill a builder with the parameters,
 * the id requirement and fresh key bytes from XorStream.randomBytes; the others delegate to helper
 * classes. Rejected parameters are reported through FipsLog.fail, after which the routine returns
 * null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory2 implements KeyCreator {
    /**
     * Selects the branch in createKey: values 0 to 17 have their own cases, and any other byte,
     * negatives included, takes the default branch.
     */
    public final byte keyType;

    public KeyFactory2(byte keyType) {
        this.keyType = keyType;
    }

    @Override
    public final CryptoPrimitive createKey(KeysetHandle parameters, Integer idRequirement) throws GeneralSecurityException {
        byte primitiveType = this.keyType;
        CryptoPrimitive cryptoPrimitive;

        // Example: a KeyFactory2 built with 3 casts the parameters to AesGcmParams and returns an
        // AES-GCM key made from params.keySize random bytes.
        switch (primitiveType) {
            case 0:
                cryptoPrimitive = createAesCmacPrimitive((AesCmacParams) parameters, idRequirement);
                break;
            case 1:
                cryptoPrimitive = createAesCtrHmacAeadPrimitive((AesCtrHmacAeadParams) parameters, idRequirement);
                break;
            case 2:
                cryptoPrimitive = createAesEaxPrimitive((AesEaxParams) parameters, idRequirement);
                break;
            case 3:
                cryptoPrimitive = createAesGcmPrimitive((AesGcmParams) parameters, idRequirement);
                break;
            case 4:
                cryptoPrimitive = createChaCha20Poly1305Primitive((ChaCha20Poly1305Params) parameters, idRequirement);
                break;
            case 5:
                cryptoPrimitive = createAesSivPrimitive((AesSivParams) parameters, idRequirement);
                break;
            case 6:
                cryptoPrimitive = createDeterministicAesSivPrimitive((DeterministicAesSivParams) parameters, idRequirement);
                break;
            case 7:
                cryptoPrimitive = createEcdsaPrivateKey((EcdsaParams) parameters, idRequirement);
                break;
            case 8:
                cryptoPrimitive = createEd25519KeyPair((Ed25519Params) parameters, idRequirement);
                break;
            case 9:
                cryptoPrimitive = createEd25519PrivateKey((Ed25519PrivateParams) parameters, idRequirement);
                break;
            case 10:
                cryptoPrimitive = createHkdfPrfPrimitive((HkdfPrfParams) parameters, idRequirement);
                break;
            case 11:
                cryptoPrimitive = createHmacPrfKey((HmacPrfParams) parameters, idRequirement);
                break;
            case 12:
                cryptoPrimitive = createLegacyKmsAeadPrimitive((LegacyKmsAeadParameters) parameters, idRequirement);
                break;
            case 13:
                cryptoPrimitive = createLegacyKmsEnvelopeAeadPrimitive((LegacyKmsEnvelopeAeadParams) parameters, idRequirement);
                break;
            case 14:
                cryptoPrimitive = createRegistryConfiguration((LegacyProtoParams) parameters, idRequirement);
                break;
            case 15:
                cryptoPrimitive = generateRsaKeyPair((RsaParams) parameters, idRequirement);
                break;
            case 16:
                cryptoPrimitive = generateRsaKeyPairVariant((RsaVariantParams) parameters, idRequirement);
                break;
            case 17:
                // Case 17 and the default draw a fixed 32 random bytes whatever the parameters
                // say; the default passes only the variant of the CipherParams.
                cryptoPrimitive = SivKeys.create((SivParams) parameters, XorStream.randomBytes(32), idRequirement);
                break;
            default:
                cryptoPrimitive = CipherKeys.create(((CipherParams) parameters).variant, XorStream.randomBytes(32), idRequirement);
        }

        return cryptoPrimitive;
    }

    /**
     * Accepts only 32-byte keys; any other size goes to FipsLog.fail and no builder is made. The
     * key material is params.keySize random bytes, which here is always 32.
     */
    private static final CryptoPrimitive createAesCmacPrimitive(AesCmacParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        if (params.keySize == 32) {
            AliasKey builder = new AliasKey((byte) 2, false);
            builder.setAesCmacParams(params);
            builder.setKeyMaterial(XorStream.randomBytes(params.keySize));
            builder.setIdRequirement(idRequirement);
            result = builder.buildAesCmacKey();
        } else {
            String message = "AesCmacKey size wrong, must be 32 bytes";
            FipsLog.fail(message);
            result = null;
        }

        return result;
    }

    /**
     * The AES part must be 16 or 32 bytes, while the HMAC key size is not checked here. Two
     * separate random byte arrays are drawn, sized from aesKeySize and hmacKeySize.
     */
    private static final CryptoPrimitive createAesCtrHmacAeadPrimitive(AesCtrHmacAeadParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        if (params.aesKeySize != 16 && params.aesKeySize != 32) {
            String message = "AES key size must be 16 or 32 bytes";
            FipsLog.fail(message);
            result = null;
        } else {
            TaggedHolder builder = new TaggedHolder((byte) 1);

            builder.setFirstParams(params);
            builder.setFourthId(idRequirement);
            builder.setSecond(XorStream.randomBytes(params.aesKeySize));
            builder.setThirdKey(XorStream.randomBytes(params.hmacKeySize));
            result = builder.buildKey();
        }

        return result;
    }

    /**
     * Only a key size of 24 bytes (192-bit AES) is refused, through FipsLog.fail; other sizes are
     * not checked here.
     */
    private static final CryptoPrimitive createAesEaxPrimitive(AesEaxParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        if (params.keySize != 24) {
            AliasKey builder = new AliasKey((byte) 3, false);
            builder.setAesEaxParams(params);
            builder.setIdRequirement(idRequirement);
            builder.setKeyBytes(XorStream.randomBytes(params.keySize));
            result = builder.buildAesEaxKey();
        } else {
            String message = "192 bit AES EAX Parameters are not valid";
            FipsLog.fail(message);
            result = null;
        }

        return result;
    }

    /**
     * Same rule as the EAX routine: only a 24-byte key size is refused here.
     */
    private static final CryptoPrimitive createAesGcmPrimitive(AesGcmParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        if (params.keySize != 24) {
            AliasKey builder = new AliasKey((byte) 4, false);
            builder.setAesGcmParams(params);
            builder.setIdRequirement(idRequirement);
            builder.setKeyBytes(XorStream.randomBytes(params.keySize));
            result = builder.buildAesGcmKey();
        } else {
            String message = "192 bit AES GCM Parameters are not valid";
            FipsLog.fail(message);
            result = null;
        }

        return result;
    }

    /**
     * No size check here; the key gets params.keySize random bytes.
     */
    private static final CryptoPrimitive createChaCha20Poly1305Primitive(ChaCha20Poly1305Params params, Integer idRequirement) throws GeneralSecurityException {
        AliasKey builder = new AliasKey((byte) 5, false);
        builder.setChaCha20Poly1305Params(params);
        builder.setIdRequirement(idRequirement);
        builder.setKeyBytes(XorStream.randomBytes(params.keySize));
        return builder.buildChaCha20Poly1305Key();
    }

    private static final CryptoPrimitive createAesSivPrimitive(AesSivParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;

        // The key size goes through AesSivConfig.checkKeySize before the builder is created and
        // before any key bytes are drawn.
        AesSivConfig.checkKeySize(params);
        AliasKey builder = new AliasKey((byte) 6, false);

        builder.setAesSivParams(params);
        builder.setIdRequirement(idRequirement);
        builder.setKeyBytes(XorStream.randomBytes(params.keySize));
        result = builder.buildAesSivKey();

        return result;
    }

    private static final CryptoPrimitive createDeterministicAesSivPrimitive(DeterministicAesSivParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        // Always draws 32 random bytes, and takes only params.variant from the parameters.
        result = DeterministicAesSivKey.create(params.variant, XorStream.randomBytes(32), idRequirement);

        return result;
    }

    private static final CryptoPrimitive createEcdsaPrivateKey(EcdsaParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = MeshMessageUtils.createEcdsaPrivateKey(params, idRequirement);

        return result;
    }

    /**
     * Cases 8 and 9 both produce Ed25519 keys, but through different helpers and parameter
     * classes.
     */
    private static final CryptoPrimitive createEd25519KeyPair(Ed25519Params params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = Ed25519KeyPairs.create(params, idRequirement);

        return result;
    }

    private static final CryptoPrimitive createEd25519PrivateKey(Ed25519PrivateParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = AppUtils.createEd25519KeyPair(params, idRequirement);

        return result;
    }

    private static final CryptoPrimitive createHkdfPrfPrimitive(HkdfPrfParams params, Integer idRequirement) throws GeneralSecurityException {
        // Uses the same builder pattern as the AES routines but makes no size check; the key bytes
        // are set before the id requirement.
        AliasKey builder = new AliasKey((byte) 28, false);

        builder.setHkdfPrfParams(params);
        builder.setKeyBytes(XorStream.randomBytes(params.keySize));
        builder.setIdRequirement(idRequirement);
        return builder.buildHkdfPrfKey();
    }

    private static final CryptoPrimitive createHmacPrfKey(HmacPrfParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = HmacPrfKeys.create(params, idRequirement);

        return result;
    }

    private static final CryptoPrimitive createLegacyKmsAeadPrimitive(LegacyKmsAeadParameters params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = LegacyKmsAeadKeys.create(params, idRequirement);

        return result;
    }

    private static final CryptoPrimitive createLegacyKmsEnvelopeAeadPrimitive(LegacyKmsEnvelopeAeadParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = LegacyKmsEnvelopeAeadKeys.create(params, idRequirement);

        return result;
    }

    /**
     * Makes a new key for a type known only by its type URL in the global key manager registry. If
     * the registry allows new keys for that URL, the stored template value is rewrapped with the
     * key manager's key type and a RAW prefix, parsed into parameters, and used to generate a key
     * with no id requirement. That key is serialized, copied into a KeyDataProto, and rebuilt as a
     * Registry serialization with the template's own output prefix and the caller's idRequirement.
     * The result is wrapped as a LegacyProtoKey with the secret key access token.
     */
    private static final CryptoPrimitive createRegistryConfiguration(LegacyProtoParams params, Integer idRequirement) throws GeneralSecurityException {
        KeysetPrimitive serialization = params.serialization;

        KeyManagerRegistry registry = KeyManagerRegistry.globalInstance;
        CryptoPrimitive primitive;

        String typeUrl = (String) serialization.typeUrl;
        KeyTypeEntry keyData = registry.getKeyManager(typeUrl);
        // Checked before any parsing or generation, so a type URL that is not allowed does nothing
        // beyond the two lookups.
        if ((Boolean) registry.newKeyAllowed.get(typeUrl)) {
            ByteString keyDataValue = (ByteString) serialization.value;
            // The RAW prefix here and the null id at generation apply only to the inner step; the
            // real prefix and id are applied when the final serialization is built.
            KeysetPrimitive templateSerialization = KeysetPrimitive.of(keyData.keyType, OutputPrefix.RAW, keyDataValue);
            SerializationRegistryHolder holder = SerializationRegistryHolder.GLOBAL;
            KeysetHandle keyParameters = ((SerializationRegistry) holder.registryRef.get()).parseParameters(templateSerialization);
            CryptoPrimitive generatedKey = KeyGenerator.INSTANCE.generateKey(keyParameters, null);
            SecretKeyAccessToken access = SecretKeyAccessToken.INSTANCE;
            Registry keySerialization = ((SerializationRegistry) holder.registryRef.get()).serializeKey(generatedKey);
            ProtoKeyBuilder builder = KeyDataProto.newBuilder();
            builder.setTypeUrl((String) keySerialization.typeUrl);
            builder.setValue((ByteString) keySerialization.value);
            // The material type goes through the proto enum here and is converted back when the
            // final serialization is created.
            builder.setKeyMaterialType(CryptoPrimitive.toProtoMaterialType((MaterialType) keySerialization.keyMaterialType));
            KeyDataProto keyProto = (KeyDataProto) builder.build();
            Registry serialized = Registry.create(keyProto.getTypeUrl(), keyProto.getValue(),
                    CryptoPrimitive.fromProtoMaterialType(keyProto.getKeyMaterialType()), (OutputPrefix) serialization.outputPrefix, idRequirement);
            primitive = new LegacyProtoKey(serialized, access);
        } else {
            String message = "Creating new keys is not allowed.";
            FipsLog.fail(message);
            primitive = null;
        }

        return primitive;
    }

    private static final CryptoPrimitive generateRsaKeyPair(RsaParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = NetworkUtil.generateRsaKeyPair(params, idRequirement);

        return result;
    }

    private static final CryptoPrimitive generateRsaKeyPairVariant(RsaVariantParams params, Integer idRequirement) throws GeneralSecurityException {
        CryptoPrimitive result;
        result = RelayComposeHelpers.generateRsaKeyPair(params, idRequirement);

        return result;
    }
}
