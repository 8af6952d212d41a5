package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * One class serves several unrelated interfaces; the kind byte picks which branch each interface
 * method takes, so a given instance is meaningful only for the methods its kind was built for.
 */
public final class ProtoSerialization implements PrimitiveFactory2, PrimitiveFactory, ParametersSerializer, PrimitiveMaker, FloatEasing, HorizontalAligner, DoubleTransform, Style {

    public final byte kind;

    public ProtoSerialization(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new BridgeException();
    }

    /**
     * The message always reports the expected bound as below 28, whatever value was actually read.
     */
    public static void throwEncodingError(int value, Object field, Object source) {
        String message = "Unexpected value encoding when reading " + field + ". Expected addition info value < 28, got " + value
                + " (decoded from " + source + ")";
        throw new UnknownFieldIndexException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithChar(String prefix, int value, int suffix) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithValue(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void appendAndThrowEncodingError(StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(')');
        String message = builder.toString();
        throw new UnknownFieldIndexException(message);
    }

    public static void throwUnsupportedError() {
        throw new BridgeException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithValue(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The IOException is caught at once and rethrown through sneakyThrow, so callers see a checked
     * exception that this method never declares.
     */
    public static void throwIoException(String prefix, Object value) {
        // Throws the checked IOException without declaring it.
        try {
            throw new IOException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateWithMessage(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    @Override
    public CachedResult serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Kind 0 serializes an AES-SIV key; every other kind is treated as ChaCha20-Poly1305, so a
        // wrong kind fails with a ClassCastException, not a security error.
        switch (kind) {
            case 0:
                {
                    AesSivKeyData sivKey = (AesSivKeyData) key;
                    AesSivKeyProtoBuilder builder = AesSivKeyProto.newBuilder();
                    // The key bytes are copied out into a fresh array before being copied again
                    // into the proto byte string.
                    byte[] keyBytes = ((ByteString2) sivKey.keyBytes.value).toByteArray();
                    builder.setKeyValue(ProtoByteString.copyFrom(keyBytes, 0, keyBytes.length));
                    ByteStringValue serialized = ((AesSivKeyProto) builder.build()).toByteString();
                    Algorithms materialType = Algorithms.SYMMETRIC;
                    Algorithms variant = sivKey.parameters.variant;
                    Map prefixes = AesSivVariants.VARIANT_TO_PREFIX;
                    // Only variants present in the prefix map can be written; anything else is
                    // rejected, not given a default prefix.
                    if (!prefixes.containsKey(variant)) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.AesSivKey", serialized, materialType, (PrefixType) prefixes.get(variant), sivKey.idRequirement);
                }
            default:
                {
                    ChaChaKeyData chaChaKey = (ChaChaKeyData) key;
                    VersionedKeyValueBuilder builder = VersionedKeyValue.newBuilder();
                    byte[] keyBytes = ((ByteString2) chaChaKey.keyBytes.value).toByteArray();
                    builder.setKeyValue(ProtoByteString.copyFrom(keyBytes, 0, keyBytes.length));
                    return CachedResult.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((VersionedKeyValue) builder.build()).toByteString(), Algorithms.SYMMETRIC,
                            Registry.toPrefixType(chaChaKey.parameters.variant), chaChaKey.idRequirement);
                }
        }
    }

    @Override
    public CryptoKey parseKey(CachedResult serialization) throws GeneralSecurityException {
        // Kind 1 parses AES-SIV keys and every other kind parses ChaCha20-Poly1305 keys; key stays
        // null if the error helpers return instead of throwing.
        byte kind = this.kind;
        CryptoKey key = null;
        switch (kind) {
            case 1:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    try {
                        AesSivKeyProto proto = AesSivKeyProto.parseFrom((ProtoByteString) serialization.value, ProtoExtensions.emptyRegistry());
                        // Only version 0 protos are accepted, so a newer key format fails rather
                        // than being read with the wrong layout.
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesSivParamsBuilder paramsBuilder = AesSivParams.builder();
                        // The key size in the parameters comes from the stored key length, so the
                        // parameters always match the material.
                        paramsBuilder.setKeySizeBytes(proto.getKeyValue().size());
                        paramsBuilder.variant = AesSivVariants.toVariant((PrefixType) serialization.outputPrefix);
                        AesSivParams params = paramsBuilder.build();
                        SyncRequest keyBuilder = new SyncRequest((byte) 5, false);
                        keyBuilder.setParameters(params);
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        keyBuilder.setKeyBytes(new KeyMaterial(ByteString2.copyOf(keyBytes), (byte) 26));
                        keyBuilder.setIdRequirement((Integer) serialization.idRequirement);
                        key = keyBuilder.build();
                    } catch (ProtoParseException e) {
                        SecurityErrors.throwSecurityException("Parsing AesSivKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                return key;
            default:
                if (((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        VersionedKeyValue proto = VersionedKeyValue.parseFrom((ProtoByteString) serialization.value, ProtoExtensions.emptyRegistry());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Algorithms variant = Registry.toVariant((PrefixType) serialization.outputPrefix);
                        byte[] keyBytes = proto.getKeyValue().toByteArray();
                        key = ChaChaKeyData.create(variant, new KeyMaterial(ByteString2.copyOf(keyBytes), (byte) 26), (Integer) serialization.idRequirement);
                    } catch (ProtoParseException e) {
                        SecurityErrors.throwSecurityException("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public Object constructPrimitive(CryptoKey key) {
        switch (kind) {
            case 11:
                {
                    ChaChaKeyData chaChaKey = (ChaChaKeyData) key;
                    // Uses the preferred implementation when the platform supports it, otherwise
                    // the fallback; both receive the same key.
                    return PreferredChaChaPoly.isSupported() ? PreferredChaChaPoly.create(chaChaKey) : FallbackChaChaPoly.create(chaChaKey);
                }
            default:
                return SignerFactory.create((SigningKey) key);
        }
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }

    @Override
    public KeyParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        String typeUrl = (String) serialized.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                // The format proto is parsed only to check that it is well formed; its contents
                // are ignored and only the prefix decides the variant.
                ChaChaKeyFormatProto.parseFrom((ProtoByteString) serialized.value, ProtoExtensions.emptyRegistry());
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }
            Algorithms variant = Registry.toVariant((PrefixType) serialized.outputPrefix);
            return new ChaChaParams(variant);
        }
        throwIllegalArgument(StringFormat.concat("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ", typeUrl));
        // Unreachable while throwIllegalArgument always throws; present only to satisfy the return
        // type.
        return null;
    }

    @Override
    public double transfer(double value) {
        // Each curve works on the magnitude and restores the sign with copySign, so negative
        // inputs mirror positive ones.
        switch (kind) {
            case 17:
                {
                    double magnitude;
                    if (value < 0.0) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    // Below the 0.0031308 threshold the curve is linear. For example, 0.001 /
                    // 0.0774 gives about 0.0129.
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, value);
                }
            case 18:
                {
                    double magnitude;
                    if (value < 0.0) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    // The 0.04045 threshold on this side corresponds to the 0.0031308 threshold of
                    // the inverse curve in case 17.
                    return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, value);
                }
            case 19:
                {
                    float[] table = ColorTransfers.lut;
                    return ColorTransfers.fromLinear(ColorTransfers.primaryCurve, value);
                }
            case 20:
                {
                    float[] table = ColorTransfers.lut;
                    return ColorTransfers.toLinear(ColorTransfers.primaryCurve, value);
                }
            case 21:
                {
                    float[] table = ColorTransfers.lut;
                    return ColorTransfers.fromLinearScaled(ColorTransfers.secondaryCurve, value);
                }
            default:
                {
                    float[] table = ColorTransfers.lut;
                    return ColorTransfers.toLinearScaled(ColorTransfers.secondaryCurve, value);
                }
        }
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 12:
                return SerializedParameters.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", Registry.toPrefixType(((ChaChaParams) parameters).variant),
                        ChaChaKeyFormatProto.getDefaultInstance().toByteString());
            default:
                {
                    EcdsaParams ecdsaParams = (EcdsaParams) parameters;
                    PrefixType prefixType = EcdsaProtoConverter.toPrefixType(ecdsaParams.variant);
                    EcdsaKeyFormatBuilder formatBuilder = EcdsaKeyFormatProto.newBuilder();
                    formatBuilder.setParams(EcdsaProtoConverter.toParams(ecdsaParams));
                    return SerializedParameters.create("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", prefixType, ((EcdsaKeyFormatProto) formatBuilder.build()).toByteString());
                }
        }
    }

    @Override
    public int align(int size, CacheKey direction) {
        // With Ltr the factor is 0, giving 0; otherwise it is 2, giving the full size. For
        // example, size 7 in the other direction gives round(2 × 3.5) = 7.
        return Math.round((1.0F + (direction == CacheKey.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
