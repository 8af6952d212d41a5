package unnamed;

/**
 * Supported SHA digest variants; reordering the constants changes their ordinals.
 */
public enum HashAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;
}
