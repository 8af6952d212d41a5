package unnamed;

import java.security.SecureRandom;

/**
 * Stand-in: a thread-local holder of a bundled crypto library (Tink's random source, as the obfuscated build named
 * it): each thread gets its own SecureRandom, seeded on first use.
 */
public class pl extends ThreadLocal<Object> {
    public final byte kind;

    public pl(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        SecureRandom random = new SecureRandom();
        random.nextLong();
        return random;
    }
}
