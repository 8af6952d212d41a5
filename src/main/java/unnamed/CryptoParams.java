/*
 * Builds a fixed set of signature parameter objects once, when the class loads: seven
 * elliptic-curve sets and five RSA sets, of which three use PKCS#1 and two use PSS. Each set is
 * built through its own builder inside its own try block, and every exception is passed to
 * Log2.report. The results are held in locals and copied into the public static finals at the end,
 * so a field is null if its build failed or came after a failure.
 */
package unnamed;

import java.math.BigInteger;

public abstract class CryptoParams {
    public static final CurveSignatureParameters KEY_TEMPLATE_FIVE;
    public static final CurveSignatureParameters KEY_TEMPLATE_FOUR;
    public static final CurveSignatureParameters KEY_TEMPLATE_ONE;
    public static final CurveSignatureParameters KEY_TEMPLATE_SEVEN;
    public static final CurveSignatureParameters KEY_TEMPLATE_SIX;
    public static final CurveSignatureParameters KEY_TEMPLATE_THREE;
    public static final CurveSignatureParameters KEY_TEMPLATE_TWO;
    public static final RsaPkcs1Parameters PARAMS_ONE;
    public static final RsaPssParameters PARAMS_FIVE;
    public static final RsaPssParameters PARAMS_FOUR;
    public static final RsaPkcs1Parameters PARAMS_THREE;
    public static final RsaPkcs1Parameters PARAMS_TWO;

    static {
        // Locals start as null so that each static final is assigned exactly once, after the
        // labelled block. An early break then leaves the remaining ones null and still satisfies
        // Java's definite-assignment rule for finals.
        RsaPssParameters paramsFour = null;
        RsaPssParameters paramsFive = null;
        CurveSignatureParameters keyTemplateOne = null;
        CurveSignatureParameters keyTemplateTwo = null;
        CurveSignatureParameters keyTemplateThree = null;
        CurveSignatureParameters keyTemplateFour = null;
        CurveSignatureParameters keyTemplateFive = null;
        CurveSignatureParameters keyTemplateSix = null;
        CurveSignatureParameters keyTemplateSeven = null;
        RsaPkcs1Parameters paramsOne = null;
        RsaPkcs1Parameters paramsTwo = null;
        RsaPkcs1Parameters paramsThree = null;
        // These shared values are reused by several builders below: SHA-256 with P-256, and the
        // two variants SHA256_8 and TINK_10.
        KeyVariant hashSha256 = KeyVariant.sha256;
        CurveType curveP256 = CurveType.P256;
        KeyVariant keyVariant = KeyVariant.SHA256_8;
        KeyVariant keyVariant2 = KeyVariant.TINK_10;
        // The first failure stops the setup, so every later parameter stays null
        initialization:
        {
            try {
                LifecycleOwnerRef builder = CurveSignatureParameters.builder();
                builder.hashType = hashSha256;
                builder.curveType = curveP256;
                builder.encoding = KeyVariant.EMPTY_9;
                builder.variant = keyVariant2;
                // KEY_TEMPLATE_ONE: SHA-256, P-256, EMPTY_9 encoding, TINK_10 variant.
                keyTemplateOne = builder.build();
            } catch (Exception e) {
                Log2.report(e);
                break initialization;
            }
            try {
                LifecycleOwnerRef builder2 = CurveSignatureParameters.builder();
                builder2.hashType = hashSha256;
                builder2.curveType = curveP256;
                builder2.encoding = KeyVariant.EMPTY_9;
                builder2.variant = keyVariant;
                builder2.build();
            } catch (Exception e2) {
                Log2.report(e2);
                break initialization;
            }
            // The SHA-512 and P-384 values and the EMPTY_9 encoding are shared by the next two
            // templates and, except for the encoding, by later ones.
            KeyVariant hashSha512 = KeyVariant.sha512;
            CurveType curveP384 = CurveType.P384;
            KeyVariant keyVariant3 = KeyVariant.EMPTY_9;
            try {
                LifecycleOwnerRef builder3 = CurveSignatureParameters.builder();
                builder3.hashType = hashSha512;
                builder3.curveType = curveP384;
                builder3.encoding = keyVariant3;
                builder3.variant = keyVariant2;
                // KEY_TEMPLATE_TWO: SHA-512 with P-384, EMPTY_9 encoding, TINK_10 variant.
                keyTemplateTwo = builder3.build();
            } catch (Exception e3) {
                Log2.report(e3);
                break initialization;
            }
            CurveType curveP521 = CurveType.P521;
            try {
                LifecycleOwnerRef builder4 = CurveSignatureParameters.builder();
                builder4.hashType = hashSha512;
                builder4.curveType = curveP521;
                builder4.encoding = keyVariant3;
                builder4.variant = keyVariant2;
                // KEY_TEMPLATE_THREE pairs SHA-512 with P-521. SHA-512 is kept for P-521 here and
                // again in KEY_TEMPLATE_SEVEN.
                keyTemplateThree = builder4.build();
            } catch (Exception e4) {
                Log2.report(e4);
                break initialization;
            }
            // The remaining curve templates all use the IEEE_P1363_9 encoding, where the earlier
            // ones used EMPTY_9.
            KeyVariant keyVariant5 = KeyVariant.IEEE_P1363_9;
            try {
                LifecycleOwnerRef builder5 = CurveSignatureParameters.builder();
                builder5.encoding = keyVariant5;
                builder5.curveType = curveP256;
                builder5.hashType = hashSha256;
                builder5.variant = keyVariant2;
                // KEY_TEMPLATE_FOUR has the same hash, curve and variant as KEY_TEMPLATE_ONE but a
                // different encoding.
                keyTemplateFour = builder5.build();
            } catch (Exception e5) {
                Log2.report(e5);
                break initialization;
            }
            try {
                LifecycleOwnerRef builder6 = CurveSignatureParameters.builder();
                builder6.encoding = keyVariant5;
                builder6.curveType = curveP384;
                builder6.hashType = hashSha512;
                builder6.variant = keyVariant2;
                // KEY_TEMPLATE_FIVE is the IEEE_P1363_9 counterpart of KEY_TEMPLATE_TWO.
                keyTemplateFive = builder6.build();
            } catch (Exception e6) {
                Log2.report(e6);
                break initialization;
            }
            try {
                LifecycleOwnerRef builder7 = CurveSignatureParameters.builder();
                builder7.encoding = keyVariant5;
                builder7.curveType = curveP256;
                builder7.hashType = hashSha256;
                builder7.variant = keyVariant;
                // KEY_TEMPLATE_SIX is the only stored curve template that uses the SHA256_8
                // variant instead of TINK_10.
                keyTemplateSix = builder7.build();
            } catch (Exception e7) {
                Log2.report(e7);
                break initialization;
            }
            try {
                LifecycleOwnerRef builder8 = CurveSignatureParameters.builder();
                builder8.hashType = hashSha512;
                builder8.curveType = curveP521;
                builder8.encoding = keyVariant5;
                builder8.variant = keyVariant2;
                // KEY_TEMPLATE_SEVEN is the IEEE_P1363_9 counterpart of KEY_TEMPLATE_THREE.
                keyTemplateSeven = builder8.build();
            } catch (Exception e8) {
                Log2.report(e8);
                break initialization;
            }
            RsaPkcs1HashType rsaPkcs1Sha256 = RsaPkcs1HashType.SHA256;
            // All three PKCS#1 sets share this default public exponent and the TINK_17 variant,
            // except PARAMS_TWO.
            BigInteger bigInteger = RsaPkcs1Parameters.DEFAULT_EXPONENT;
            KeyVariant keyVariant6 = KeyVariant.TINK_17;
            try {
                RsaPkcs1Builder rsaPkcs1Builder = RsaPkcs1Parameters.builder();
                rsaPkcs1Builder.hashType = rsaPkcs1Sha256;
                // The modulus size is given in bits: 3072 here and in PARAMS_TWO, 4096 in
                // PARAMS_THREE.
                rsaPkcs1Builder.modulusSize = 3072;
                rsaPkcs1Builder.publicExponent = bigInteger;
                rsaPkcs1Builder.variant = keyVariant6;
                paramsOne = rsaPkcs1Builder.build();
            } catch (Exception e9) {
                Log2.report(e9);
                break initialization;
            }
            try {
                RsaPkcs1Builder rsaPkcs1Builder2 = RsaPkcs1Parameters.builder();
                rsaPkcs1Builder2.hashType = rsaPkcs1Sha256;
                rsaPkcs1Builder2.modulusSize = 3072;
                rsaPkcs1Builder2.publicExponent = bigInteger;
                // PARAMS_TWO matches PARAMS_ONE except that it uses the NO_PREFIX_17 variant.
                rsaPkcs1Builder2.variant = KeyVariant.NO_PREFIX_17;
                paramsTwo = rsaPkcs1Builder2.build();
            } catch (Exception e10) {
                Log2.report(e10);
                break initialization;
            }
            try {
                RsaPkcs1Builder rsaPkcs1Builder3 = RsaPkcs1Parameters.builder();
                rsaPkcs1Builder3.hashType = RsaPkcs1HashType.SHA512;
                // PARAMS_THREE moves to SHA-512 together with the 4096-bit modulus.
                rsaPkcs1Builder3.modulusSize = 4096;
                rsaPkcs1Builder3.publicExponent = bigInteger;
                rsaPkcs1Builder3.variant = keyVariant6;
                paramsThree = rsaPkcs1Builder3.build();
            } catch (Exception e11) {
                Log2.report(e11);
                break initialization;
            }
            // The PSS sets use their own hash enum, default exponent and TINK_18 variant.
            RsaPssHashType rsaPssSha256 = RsaPssHashType.SHA256;
            BigInteger bigInteger2 = RsaPssParameters.DEFAULT_EXPONENT;
            KeyVariant keyVariant7 = KeyVariant.TINK_18;
            try {
                RsaPssBuilder rsaPssBuilder = RsaPssParameters.builder();
                rsaPssBuilder.signatureHashType = rsaPssSha256;
                // The MGF1 hash is set to the signature hash, and PARAMS_FIVE does the same with
                // SHA-512.
                rsaPssBuilder.mgf1HashType = rsaPssSha256;
                // The salt length is given in bytes and equals the SHA-256 digest size. The
                // 4096-bit set below uses 64, which is the SHA-512 digest size.
                rsaPssBuilder.setSaltLength(32);
                rsaPssBuilder.modulusSize = 3072;
                rsaPssBuilder.publicExponent = bigInteger2;
                rsaPssBuilder.variant = keyVariant7;
                paramsFour = rsaPssBuilder.build();
            } catch (Exception e12) {
                Log2.report(e12);
                break initialization;
            }
            try {
                RsaPssBuilder rsaPssBuilder2 = RsaPssParameters.builder();
                rsaPssBuilder2.signatureHashType = RsaPssHashType.SHA512;
                rsaPssBuilder2.mgf1HashType = RsaPssHashType.SHA512;
                rsaPssBuilder2.setSaltLength(64);
                rsaPssBuilder2.modulusSize = 4096;
                rsaPssBuilder2.publicExponent = bigInteger2;
                rsaPssBuilder2.variant = keyVariant7;
                paramsFive = rsaPssBuilder2.build();
            } catch (Exception e13) {
                Log2.report(e13);
                break initialization;
            }
        }
        // This runs whether or not the block was left early, so each field is set exactly once,
        // either to its built object or to null.
        KEY_TEMPLATE_ONE = keyTemplateOne;
        KEY_TEMPLATE_TWO = keyTemplateTwo;
        KEY_TEMPLATE_THREE = keyTemplateThree;
        KEY_TEMPLATE_FOUR = keyTemplateFour;
        KEY_TEMPLATE_FIVE = keyTemplateFive;
        KEY_TEMPLATE_SIX = keyTemplateSix;
        KEY_TEMPLATE_SEVEN = keyTemplateSeven;
        PARAMS_ONE = paramsOne;
        PARAMS_TWO = paramsTwo;
        PARAMS_THREE = paramsThree;
        PARAMS_FOUR = paramsFour;
        PARAMS_FIVE = paramsFive;
    }
}
