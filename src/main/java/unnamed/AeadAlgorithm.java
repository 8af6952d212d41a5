/*
 * Defines three fixed AEAD algorithm constants, each handing a name and a numeric id to the
 * AlgorithmVariant superclass.
 */
package unnamed;

public final class AeadAlgorithm extends AlgorithmVariant {
    public static final AeadAlgorithm AES_128_GCM = new AeadAlgorithm("AES_128_GCM", 1);
    public static final AeadAlgorithm AES_256_GCM = new AeadAlgorithm("AES_256_GCM", 2);
    public static final AeadAlgorithm CHACHA20_POLY1305 = new AeadAlgorithm("CHACHA20_POLY1305", 3);

    public AeadAlgorithm(String name, int id) {
        super(name, id);
    }
}
