/*
 * Builds private-key objects from parsed key formats through the JCA KeyFactory. The RSA and EC
 * paths look up a security provider with Delay.findProvider and fall back to the CipherProviders
 * key factory when none is found. They then rebuild the key from its numeric parts and wrap it
 * with its hash, identifier and a mode picked from the format's variant. createPrivateKey tries
 * PrivateKeyImpl.fromKey first and builds an RSA key by hand only when that throws
 * NoSuchProviderException.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Objects;

public abstract class PrivateKeyFactory implements ByteTransform {
    /**
     * Shared prefix arrays passed to SerializedRsaKey: a single zero byte for the PSS variant,
     * otherwise none.
     */
    public static final byte[] ZERO = new byte[]{0};
    public static final byte[] EMPTY = new byte[0];

    public static PrivateKeyImpl createRsaPrivateKey(EncryptionKeyView keyFormat) throws GeneralSecurityException {
        Charset charset = CharsetHolder.DEFAULT;
        Provider provider;
        // On Android the provider is looked up only when the SDK version is above 21, and stays
        // null otherwise; on other platforms it is always looked up.
        if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            boolean isAndroid = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
            provider = null;
            if ((!isAndroid ? null : ComposeUtils.getSdkVersion()).intValue() > 21) {
                provider = Delay.findProvider();
            }
        } else {
            provider = Delay.findProvider();
        }
        // A null provider means the default engine-based factory is used here, and below the
        // public-key verifier is built without a provider.
        KeyFactory keyFactory = (KeyFactory) (
                provider != null ? KeyFactory.getInstance("RSA", provider)
                        : (KeyFactory) CipherProviders.KEY_FACTORY.engine.getInstance("RSA")
        );

        PublicKeyProto publicKeyFormat = keyFormat.primary;
        RsaParams params = publicKeyFormat.layout;
        BigInteger n = publicKeyFormat.bigValue;
        BigInteger e = params.publicExponent;
        BigInteger d = (BigInteger) keyFormat.privateExponent.value;
        BigInteger p = (BigInteger) keyFormat.primeP.value;
        BigInteger q = (BigInteger) keyFormat.primeQ.value;
        BigInteger dp = (BigInteger) keyFormat.primeExponentP.value;
        BigInteger dq = (BigInteger) keyFormat.primeExponentQ.value;
        BigInteger crtCoefficient = (BigInteger) keyFormat.crtCoefficient.value;

        // Assembles the full Chinese-remainder form from the stored modulus, exponents, primes,
        // prime exponents and coefficient; generatePrivate throws if the factory rejects them.
        RSAPrivateCrtKeySpec keySpec = new RSAPrivateCrtKeySpec(n, e, d, p, q, dp, dq, crtCoefficient);
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) keyFactory.generatePrivate(keySpec);

        PublicKey2 verifier;
        if (provider != null) verifier = ProviderPublicKeys.create(publicKeyFormat, provider);
        else verifier = PublicKeys.create(publicKeyFormat);

        // The variant picks between two signing modes; any variant other than RSA_VARIANT gets the
        // default mode.
        PrivateKeyImpl signer = new PrivateKeyImpl(privateKey, params.hash, keyFormat.getIdentifier().toBytes(),
                params.variant.equals(XChaCha20Variant.RSA_VARIANT) ? PrivateKeyImpl.RSA_VARIANT_MODE : PrivateKeyImpl.RSA_DEFAULT_MODE,
                verifier, provider);
        // The new signer goes through validate on a fixed input before it is returned.
        signer.validate(PrivateKeyImpl.VALIDATION_INPUT);
        return signer;
    }

    public static PrivateKeyImpl createEcPrivateKey(ScopedOwner keyFormat) throws GeneralSecurityException {
        Provider provider = Delay.findProvider();

        // Hash, signature encoding and curve are mapped from the format's values through lookup
        // tables before the key is built.
        Hash hash = (Hash) KeyFormats.HASH_TYPES.convert(keyFormat.owner.params.hashType);
        SignatureFormat encoding = (SignatureFormat) KeyFormats.ENCODINGS.convert(keyFormat.owner.params.encoding);
        ECParameterSpec curveSpec = IconCache.getCurveSpec((Curve) KeyFormats.CURVE_TYPES.convert(keyFormat.owner.params.curve));

        // The private scalar s and the curve parameters are all the EC private key spec takes.
        BigInteger s = (BigInteger) keyFormat.scope.value;
        ECPrivateKeySpec keySpec = new ECPrivateKeySpec(s, curveSpec);

        KeyFactory keyFactory = provider != null ? KeyFactory.getInstance("", provider) : (KeyFactory) CipherProviders.KEY_FACTORY.engine.getInstance("");
        ECPrivateKey privateKey = (ECPrivateKey) keyFactory.generatePrivate(keySpec);

        return new PrivateKeyImpl(privateKey, hash, encoding, keyFormat.getIdentifier().toBytes(),
                keyFormat.owner.params.variant.equals(XChaCha20Variant.EC_VARIANT) ? PrivateKeyImpl.EC_VARIANT_MODE : PrivateKeyImpl.EC_DEFAULT_MODE,
                provider);
    }

    public static ByteTransform createPrivateKey(SerializedKeyView proto) throws GeneralSecurityException {
        try {
            return PrivateKeyImpl.fromKey(proto);
        } catch (NoSuchProviderException exception) {
            KeyFactory keyFactory = (KeyFactory) CipherProviders.KEY_FACTORY.engine.getInstance("RSA");
            KeyProto keyProto = proto.publicKey;
            RsaParamsProto params = keyProto.params;
            BigInteger n = keyProto.modulus;
            BigInteger e = params.publicExponent;
            BigInteger d = (BigInteger) proto.privateExponent.value;
            BigInteger p = (BigInteger) proto.primeP.value;
            BigInteger q = (BigInteger) proto.primeQ.value;
            BigInteger dp = (BigInteger) proto.primeExponentP.value;
            BigInteger dq = (BigInteger) proto.primeExponentQ.value;
            BigInteger crtCoefficient = (BigInteger) proto.crtCoefficient.value;

            RSAPrivateCrtKeySpec rSAPrivateCrtKeySpec;
            rSAPrivateCrtKeySpec = new RSAPrivateCrtKeySpec(n, e, d, p, q, dp, dq, crtCoefficient);
            RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey) keyFactory.generatePrivate(rSAPrivateCrtKeySpec);
            Hash sigHash = (Hash) RsaKeyFormats.HASH_TYPES.convert(params.sigHash);
            Hash mgf1Hash = (Hash) RsaKeyFormats.HASH_TYPES.convert(params.mgf1Hash);
            int saltLength = params.saltLength;
            byte[] identifier = proto.getIdentifier().toBytes();
            // Only the PSS variant gets the single zero-byte prefix; every other variant gets the
            // empty array.
            byte[] prefix = (params.variant).equals(XChaCha20Variant.PSS_VARIANT) ? ZERO : EMPTY;

            return new SerializedRsaKey(rsaPrivateCrtKey, sigHash, mgf1Hash, saltLength, identifier, prefix);
        }
    }
}
