package unnamed;

/**
 * Supported SHA digest variants; reordering the constants changes their ordinals. R8 merged Tink's other parameter
 * constants into this class too, as BaseNode's copy of Tink's proto serialization reads them: the output-prefix
 * variants (TINK, CRUNCHY, NO_PREFIX), ECDSA's hashes and variants, and its signature encodings.
 */
public enum HashAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512,
    TINK,
    CRUNCHY,
    NO_PREFIX,
    ECDSA_SHA256,
    ECDSA_SHA384,
    ECDSA_SHA512,
    ECDSA_TINK,
    ECDSA_CRUNCHY,
    ECDSA_NO_PREFIX,
    ECDSA_LEGACY,
    IEEE_P1363,
    DER;
}
