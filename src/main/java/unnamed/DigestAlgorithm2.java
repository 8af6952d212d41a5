/*
 * Maps each digest choice to the algorithm name that Java's security providers use.
 */
package unnamed;

public enum DigestAlgorithm2 {
    SHA1("SHA-1"),
    SHA256("SHA-256");

    public final String name;

    DigestAlgorithm2(String algorithm) {
        this.name = algorithm;
    }
}
