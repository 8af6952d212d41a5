/*
 * Wraps a digest algorithm name in a value object whose toString returns that name, and creates
 * three shared constants for SHA256, SHA384 and SHA512.
 */
package unnamed;

public final class DigestAlgorithm {
    public final String name;

    public DigestAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");
}
