package app.valtalio.knit.mesh.crypto;

import unnamed.CryptoRegistration;

/**
 * Tink's key types are registered once, before the first key is built or checked. The build had
 * merged this into VoiceAudioHelper (its kind-15 instance).
 */
public final class CryptoInit {
    public static volatile boolean initialized = false;

    private CryptoInit() {
    }

    public static synchronized void ensureInitialized() {
        // The flag is set only after both registrations return. If one throws, the flag stays
        // false and the next call retries.
        if (initialized) {
            return;
        }
        CryptoRegistration.INSTANCE.register();
        initialized = true;
    }
}
