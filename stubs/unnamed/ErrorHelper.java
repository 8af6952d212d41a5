package unnamed;

/**
 * The throw helper that MessageFactoryRegistry calls when no factory serves a message class (protobuf-lite's, as R8
 * left it): it fails with the message.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
