/*
 * Names a hash algorithm: five shared constants cover the SHA variants, and toString returns the
 * stored name.
 */
package unnamed;

public final class HashAlgorithm2 {
    public static final HashAlgorithm2 SHA1 = new HashAlgorithm2("SHA1");
    public static final HashAlgorithm2 SHA224 = new HashAlgorithm2("SHA224");
    public static final HashAlgorithm2 SHA256 = new HashAlgorithm2("SHA256");
    public static final HashAlgorithm2 SHA384 = new HashAlgorithm2("SHA384");
    public static final HashAlgorithm2 SHA512 = new HashAlgorithm2("SHA512");
    /**
     * There is no equals override, so two instances built with the same name are not equal.
     */
    public final String name;

    public HashAlgorithm2(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
