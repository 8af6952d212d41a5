/*
 * Supplies either a newly opened store over a file or an existing store, depending on the variant
 * byte. Variant 0 resolves the registry's file and records its path in a shared set under a lock.
 * It refuses a path that is already recorded, then builds a ChannelSender2 over that file. Any
 * other variant returns the store held by the decoder's session value.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory implements Clock2 {
    public final byte variant;
    public final Decoder owner;

    public DataStoreFactory(Decoder decoder, byte b) {
        this.variant = b;
        this.owner = decoder;
    }

    @Override
    public final Object get() {
        try {
            byte b = this.variant;
            Decoder decoder = this.owner;
            switch (b) {
                case 0: {
                    ConnectionRegistry connectionRegistry = decoder.registry;
                    // The canonical form lets two different spellings of the same path map to the
                    // same registry key.
                    File canonicalFile = ((File) connectionRegistry.owner.get()).getCanonicalFile();
                    // only one DataStore may be active per file
                    synchronized (ConnectionRegistry.activeSessionsLock) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = ConnectionRegistry.activeSessions;
                        if (set.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message);
                        }
                        // The check and the add happen under the same lock, so two threads cannot
                        // both register one path. This method never removes the path again.
                        set.add(absolutePath);
                    }
                    return new ChannelSender2(canonicalFile, (LockedRunner) connectionRegistry.cacheStore.create(canonicalFile), new DispatchTask(canonicalFile, (byte) 10));
                }
                default:
                    // Reads the session value on each call; it does not open a new file.
                    return ((ChannelSender2) decoder.session.getValue()).store;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown as is. The return
     * type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
