package unnamed;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * One class backs several serializer, parser and factory interfaces, and `kind` picks the
 * conversion. Each method handles its own set of kinds, and its default branch takes every other
 * value, so a kind meant for another method falls into that default.
 */
public final class Errors implements KeySerializerFunction, KeyParserFunction, PrimitiveFactory2, PrimitiveFactory, ParametersParserFunction, ParametersSerializerFunction {
    public final byte kind;

    public Errors(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws, so callers can use it in a position where a value is expected.
     */
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * Always throws; the message is the text followed by the value's string form.
     */
    public static void throwWithMessage(String message, Object value) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    @Override
    public CachedResult create(StringResources input) throws GeneralSecurityException {
        switch (kind) {
            case 2:
                {
                    KeyWithPrefix prefixed = (KeyWithPrefix) input;
                    HmacKeyProtoBuilder builder = HmacKeyProto.newBuilder();
                    HmacSettings params = prefixed.parameters;
                    CloneableNodeWrapper paramsBuilder = HmacParamsProto.newBuilder();
                    // The tag size goes in through setIndex; the parser reads it back with
                    // getTagSize, so both sides must stay paired.
                    paramsBuilder.setIndex(params.tagSizeBytes);
                    paramsBuilder.addListener((Listener2) HmacConversions.HASH_TYPES.toProto(params.hashType));
                    builder.setParams((HmacParamsProto) paramsBuilder.build());
                    byte[] bytes = ((ByteString2) prefixed.keyData.value).toByteArray();
                    builder.setKeyValue(ProtoByteString.copyFrom(bytes, 0, bytes.length));
                    // The output prefix comes from the parameters' variant, and the id requirement
                    // is passed through unchanged.
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) builder.build()).toByteString(), XChaCha20Variant.SYMMETRIC,
                            HmacConversions.toPrefixType(prefixed.parameters.variant), prefixed.idRequirement);
                }
            case 8:
                {
                    HpkePublicKeyValue publicKey = (HpkePublicKeyValue) input;
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.HpkePublicKey", HpkeConversions.toPublicKeyProto(publicKey).toByteString(), XChaCha20Variant.ASYMMETRIC_PUBLIC,
                            HpkeConversions.toPrefixType(publicKey.parameters.variant), publicKey.idRequirement);
                }
            case 10:
                {
                    SettingsHolder privateKey = (SettingsHolder) input;
                    HpkePrivateKeyProtoBuilder builder = HpkePrivateKeyProto.newBuilder();
                    // The version is set explicitly because the parser accepts only version 0.
                    builder.setDefaultVersion();
                    // The private key proto embeds the full public key proto, so parsing can
                    // rebuild the public key and its parameters from it.
                    builder.setPublicKey(HpkeConversions.toPublicKeyProto(privateKey.publicKey));
                    byte[] bytes = ((ByteString2) privateKey.privateKeyBytes.value).toByteArray();
                    builder.setPrivateKey(ProtoByteString.copyFrom(bytes, 0, bytes.length));
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((HpkePrivateKeyProto) builder.build()).toByteString(), XChaCha20Variant.ASYMMETRIC_PRIVATE,
                            HpkeConversions.toPrefixType(privateKey.publicKey.parameters.variant), privateKey.getIdRequirement());
                }
            case 21:
                {
                    KmsAeadKeyValue kms = (KmsAeadKeyValue) input;
                    KmsAeadKeyProtoBuilder builder = KmsAeadKeyProto.newBuilder();
                    KmsAeadKeyFormatBuilder keyFormat = KmsAeadKeyFormatProto.newBuilder();
                    keyFormat.setKeyUri(kms.parameters.keyUri);
                    builder.setParams((KmsAeadKeyFormatProto) keyFormat.build());
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) builder.build()).toByteString(), XChaCha20Variant.REMOTE,
                            Base.toPrefixType(kms.parameters.variant), kms.idRequirement);
                }
            case 25:
                {
                    KmsEnvelopeKeyValue envelopeKey = (KmsEnvelopeKeyValue) input;
                    KmsEnvelopeKeyProtoBuilder builder = KmsEnvelopeKeyProto.newBuilder();
                    builder.setParams(EnvelopeFormats.toKeyFormat(envelopeKey.parameters));
                    ByteStringValue serialized = ((KmsEnvelopeKeyProto) builder.build()).toByteString();
                    XChaCha20Variant variant = XChaCha20Variant.REMOTE;
                    KmsVariant outputPrefix = envelopeKey.parameters.variant;
                    PrefixType prefixType;
                    // Only the two envelope variants have a prefix type; any other variant raises
                    // GeneralSecurityException instead of being written.
                    if (KmsVariant.ENVELOPE_TINK != outputPrefix) {
                        if (KmsVariant.ENVELOPE_NO_PREFIX != outputPrefix) {
                            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputPrefix)));
                        }
                        prefixType = PrefixType.RAW;
                    } else {
                        prefixType = PrefixType.TINK;
                    }
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serialized, variant, prefixType, envelopeKey.idRequirement);
                }
            default:
                {
                    // The stored result is returned only after requireAccess has checked it
                    // against the GRANTED token.
                    CompositionLocalKey key = CompositionLocalKey.GRANTED;
                    CachedResult cached = ((KeyTemplateWrapper2) input).key;
                    KeyTemplateWrapper2.requireAccess(cached, key);
                    return cached;
                }
        }
    }

    @Override
    public StringResources getPrimitive(CachedResult result) throws GeneralSecurityException {
        byte kind = this.kind;
        PrefixType raw = PrefixType.RAW;
        PrefixType tink = PrefixType.TINK;
        StringResources primitive = null;
        switch (kind) {
            case 3:
                if (((String) result.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyProto keyProto = HmacKeyProto.parseFrom((ProtoByteString) result.value, ExtensionRegistryLite.getEmptyRegistry());
                        // Only version 0 is accepted; any other version fails before a key is
                        // built.
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        HmacSettingsBuilder settings = HmacSettings.builder();
                        // The key size is taken from the length of the stored key bytes; no
                        // separate size field is read.
                        settings.keySizeBytes = keyProto.getKeyValue().size();
                        settings.tagSizeBytes = keyProto.getParams().getTagSize();
                        settings.hashType = (HashAlgorithm2) HmacConversions.HASH_TYPES.fromProto(keyProto.getParams().getHash());
                        settings.variant = HmacConversions.toVariant((PrefixType) result.prefixType);
                        HmacSettings params = settings.build();
                        SessionKey sessionKey = new SessionKey((byte) 16, false);
                        sessionKey.setParameters(params);
                        byte[] bytes = keyProto.getKeyValue().toByteArray();
                        sessionKey.setKeyBytes(new SecretBytesHolder(ByteString2.copyOf(bytes), (byte) 26));
                        sessionKey.setIdRequirement((Integer) result.idRequirement);
                        primitive = sessionKey.build();
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        Preconditions2.fail("Parsing HmacKey failed");
                    }
                } else {
                    ProtoSerialization.throwIllegalArgumentMessage("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                return primitive;
            case 9:
                {
                    String typeUrl = (String) result.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
                        try {
                            HpkePublicKeyProto keyProto = HpkePublicKeyProto.parseFrom((ProtoByteString) result.value, ExtensionRegistryLite.getEmptyRegistry());
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            HpkeSettings params = HpkeConversions.toParameters((PrefixType) result.prefixType, keyProto.getParams());
                            primitive = HpkePublicKeyValue.create(params, HpkeConversions.toPublicKeyBytes(params.kemId, keyProto.getPublicKey().toByteArray()), (Integer) result.idRequirement);
                        } catch (ProtoParseException e) {
                            Preconditions2.fail("Parsing HpkePublicKey failed");
                        }
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
                    }
                    return primitive;
                }
            case 11:
                {
                    String typeUrl = (String) result.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                        try {
                            HpkePrivateKeyProto keyProto = HpkePrivateKeyProto.parseFrom((ProtoByteString) result.value, ExtensionRegistryLite.getEmptyRegistry());
                            if (keyProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            HpkePublicKeyProto publicProto = keyProto.getPublicKey();
                            // The embedded public key is version-checked on its own, because the
                            // outer check covers only the private key message.
                            if (publicProto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            HpkeSettings params = HpkeConversions.toParameters((PrefixType) result.prefixType, publicProto.getParams());
                            HpkeKemId kemId = params.kemId;
                            HpkePublicKeyValue publicKey = HpkePublicKeyValue.create(params, HpkeConversions.toPublicKeyBytes(kemId, publicProto.getPublicKey().toByteArray()), (Integer) result.idRequirement);
                            // The private key bytes go through fromUnsignedBytes and are then
                            // sized to privateKeyLength for this KEM, so their length follows the
                            // KEM and not the stored encoding.
                            byte[] bytes = Base.toFixedLengthBytes(Base.fromUnsignedBytes(keyProto.getPrivateKey().toByteArray()), HpkeKemSizes.privateKeyLength(kemId));
                            primitive = SettingsHolder.create(publicKey, new SecretBytesHolder(ByteString2.copyOf(bytes), (byte) 26));
                        } catch (ProtoParseException e) {
                            Preconditions2.fail("Parsing HpkePrivateKey failed");
                        }
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to HpkeProtoSerialization.parsePrivateKey: ", typeUrl));
                    }
                    return primitive;
                }
            case 22:
                if (((String) result.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom((ProtoByteString) result.value, ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got "
                                    .concat(String.valueOf(keyProto)));
                        }
                        String keyUri = keyProto.getParams().getKeyUri();
                        PrefixType prefixType = (PrefixType) result.prefixType;
                        KmsVariant variant;
                        // TINK maps to AEAD_TINK and RAW to AEAD_NO_PREFIX; any other prefix type
                        // is rejected.
                        if (prefixType == tink) {
                            variant = KmsVariant.AEAD_TINK;
                        } else {
                            if (prefixType != raw) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        .concat(String.valueOf(prefixType)));
                            }
                            variant = KmsVariant.AEAD_NO_PREFIX;
                        }
                        primitive = KmsAeadKeyValue.create(new KmsAeadSettings(keyUri, variant), (Integer) result.idRequirement);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    ProtoSerialization.throwIllegalArgumentMessage("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                return primitive;
            default:
                if (((String) result.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        KmsEnvelopeKeyProto keyProto = KmsEnvelopeKeyProto.parseFrom((ProtoByteString) result.value, ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got "
                                    .concat(String.valueOf(keyProto)));
                        }
                        KmsEnvelopeKeyFormatProto keyFormat = keyProto.getParams();
                        PrefixType prefixType = (PrefixType) result.prefixType;
                        // a TINK prefix is passed on as is, anything else must be RAW
                        if (prefixType == tink) {
                            raw = tink;
                        } else if (prefixType != raw) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                    .concat(String.valueOf(prefixType)));
                        }
                        // `raw` now holds the accepted prefix: TINK if it was reassigned above,
                        // RAW otherwise.
                        primitive = KmsEnvelopeKeyValue.create(EnvelopeFormats.fromKeyFormat(keyFormat, raw), (Integer) result.idRequirement);
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                } else {
                    ProtoSerialization.throwIllegalArgumentMessage("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return primitive;
        }
    }

    @Override
    public Object toPrimitive(StringResources input) {
        switch (kind) {
            case 4:
                return HpkeDecryptFactory.create((SettingsHolder) input);
            case 5:
                return HpkeEncryptFactory.create((HpkePublicKeyValue) input);
            case 12:
                return LegacyPrimitiveAdapter.create((KeyTemplateWrapper2) input);
            case 13:
                return LegacyFullPrimitive.create((KeyTemplateWrapper2) input);
            case 16:
                KmsClientRegistry.lookup(((KmsAeadKeyValue) input).parameters.keyUri);
                throw null;
            case 17:
                KmsClientRegistry.lookup(((KmsEnvelopeKeyValue) input).parameters.kekUri);
                throw null;
            default:
                return LegacyWrappedPrimitive.create((KeyTemplateWrapper2) input);
        }
    }

    @Override
    public boolean isLegacy() {
        // Always false for every kind.
        return false;
    }

    @Override
    public KeyParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        byte kind = this.kind;
        KeyParameters record = null;
        switch (kind) {
            case 1:
                {
                    String typeUrl = (String) serialized.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                        HmacKeyFormatProto keyFormat;
                        try {
                            keyFormat = HmacKeyFormatProto.parseFrom((ProtoByteString) serialized.value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                        }
                        // The version is checked only after a successful parse, so a bad payload
                        // and an unknown version give different messages.
                        if (keyFormat.getVersion() != 0) {
                            throw new GeneralSecurityException(MessageText.withNumber(keyFormat.getVersion(),
                                    "Parsing HmacParameters failed: unknown Version "));
                        }
                        HmacSettingsBuilder settings = HmacSettings.builder();
                        settings.keySizeBytes = keyFormat.getKeySize();
                        settings.tagSizeBytes = keyFormat.getParams().getTagSize();
                        settings.hashType = (HashAlgorithm2) HmacConversions.HASH_TYPES.fromProto(keyFormat.getParams().getHash());
                        settings.variant = HmacConversions.toVariant((PrefixType) serialized.prefixType);
                        record = settings.build();
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return record;
                }
            case 7:
                {
                    String typeUrl = (String) serialized.typeUrl;
                    // HPKE parameters are stored under the private key type URL, matching what
                    // serializeParameters writes for kind 6.
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePrivateKey")) {
                        HpkeKeyFormatProto keyFormat;
                        try {
                            keyFormat = HpkeKeyFormatProto.parseFrom((ProtoByteString) serialized.value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing HpkeParameters failed: ", e);
                        }
                        record = HpkeConversions.toParameters((PrefixType) serialized.prefixType, keyFormat.getParams());
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to HpkeProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return record;
                }
            case 20:
                {
                    String typeUrl = (String) serialized.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        KmsAeadKeyFormatProto keyFormat;
                        try {
                            keyFormat = KmsAeadKeyFormatProto.parseFrom((ProtoByteString) serialized.value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                        }
                        String keyUri = keyFormat.getKeyUri();
                        PrefixType prefixType = (PrefixType) serialized.prefixType;
                        KmsVariant variant;
                        if (prefixType == PrefixType.TINK) {
                            variant = KmsVariant.AEAD_TINK;
                        } else {
                            if (prefixType != PrefixType.RAW) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        .concat(String.valueOf(prefixType)));
                            }
                            variant = KmsVariant.AEAD_NO_PREFIX;
                        }
                        record = new KmsAeadSettings(keyUri, variant);
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ", typeUrl));
                    }
                    return record;
                }
            default:
                {
                    String typeUrl = (String) serialized.typeUrl;
                    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                        KmsEnvelopeKeyFormatProto keyFormat;
                        try {
                            keyFormat = KmsEnvelopeKeyFormatProto.parseFrom((ProtoByteString) serialized.value, ExtensionRegistryLite.getEmptyRegistry());
                        } catch (ProtoParseException e) {
                            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                        }
                        // The prefix type is passed to fromKeyFormat unchanged; this branch does
                        // not narrow it to TINK or RAW itself.
                        record = EnvelopeFormats.fromKeyFormat(keyFormat, (PrefixType) serialized.prefixType);
                    } else {
                        ProtoSerialization.throwIllegalArgumentMessage(MessageText.concat("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ",
                                typeUrl));
                    }
                    return record;
                }
        }
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters record) throws GeneralSecurityException {
        switch (kind) {
            case 0:
                {
                    HmacSettings params = (HmacSettings) record;
                    PrefixType prefixType = HmacConversions.toPrefixType(params.variant);
                    HmacKeyFormatBuilder builder = HmacKeyFormatProto.newBuilder();
                    CloneableNodeWrapper paramsBuilder = HmacParamsProto.newBuilder();
                    paramsBuilder.setIndex(params.tagSizeBytes);
                    paramsBuilder.addListener((Listener2) HmacConversions.HASH_TYPES.toProto(params.hashType));
                    builder.setParams((HmacParamsProto) paramsBuilder.build());
                    // The key size is stored in the format, because parseParameters reads it back
                    // with getKeySize.
                    builder.setKeySize(params.keySizeBytes);
                    return SerializedParameters.create("type.googleapis.com/google.crypto.tink.HmacKey", prefixType, ((HmacKeyFormatProto) builder.build()).toByteString());
                }
            case 6:
                {
                    HpkeSettings hpkeParams = (HpkeSettings) record;
                    PrefixType prefixType = HpkeConversions.toPrefixType(hpkeParams.variant);
                    HpkeKeyFormatBuilder formatBuilder = HpkeKeyFormatProto.newBuilder();
                    formatBuilder.setParams(HpkeConversions.toParamsProto(hpkeParams));
                    return SerializedParameters.create("type.googleapis.com/google.crypto.tink.HpkePrivateKey", prefixType, ((HpkeKeyFormatProto) formatBuilder.build()).toByteString());
                }
            case 19:
                {
                    KmsAeadSettings kmsParams = (KmsAeadSettings) record;
                    PrefixType prefixType = Base.toPrefixType(kmsParams.variant);
                    KmsAeadKeyFormatBuilder keyFormat = KmsAeadKeyFormatProto.newBuilder();
                    keyFormat.setKeyUri(kmsParams.keyUri);
                    return SerializedParameters.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefixType, ((KmsAeadKeyFormatProto) keyFormat.build()).toByteString());
                }
            default:
                {
                    KmsEnvelopeSettings envelopeParams = (KmsEnvelopeSettings) record;
                    KmsVariant outputPrefix = envelopeParams.variant;
                    PrefixType prefixType;
                    // Same mapping as when serializing a whole envelope key; variants other than
                    // the two envelope ones are refused.
                    if (KmsVariant.ENVELOPE_TINK != outputPrefix) {
                        if (KmsVariant.ENVELOPE_NO_PREFIX != outputPrefix) {
                            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputPrefix)));
                        }
                        prefixType = PrefixType.RAW;
                    } else {
                        prefixType = PrefixType.TINK;
                    }
                    return SerializedParameters.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", prefixType, EnvelopeFormats.toKeyFormat(envelopeParams).toByteString());
                }
        }
    }
}
