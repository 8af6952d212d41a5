/*
 * The static initializer builds the parameters with key size 64 and the default variant. A build
 * failure is passed to Preconditions2.fail, and client stays null if that call returns.
 */
package unnamed;

/** Cipher parameters built once when the class is loaded. */
public abstract class SharedClient {
    public static final CipherParameters client;

    static {
        CipherParameters parameters = null;
        try {
            CipherParametersBuilder builder = CipherParameters.builder();
            builder.setKeySize(64);
            builder.variant = CipherVariant.DEFAULT;
            parameters = builder.build();
        } catch (Exception e) {
            Preconditions2.fail(e);
        }
        client = parameters;
    }
}
