package unnamed;

import java.security.GeneralSecurityException;

/**
 * Stand-in: a static facade into which R8 merged outlined throws, mostly of Tink (the crypto library throws
 * GeneralSecurityException with these messages: refused keys, unsupported algorithms, FIPS-mode refusals, a
 * keyset without a usable primary). Each member throws
 * what the outlined code threw; a checked exception passes unwrapped, as through the Kotlin callers.
 */
public final class FipsLog {
    /** The handler object DefaultsHolder keeps; nothing calls it. */
    public FipsLog(byte kind) {
    }

    public static void fail(String message) {
        throw FipsLog.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
