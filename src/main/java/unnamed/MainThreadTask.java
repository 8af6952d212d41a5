package unnamed;

/**
 * A task posted to the main thread (declared nowhere; written from its one caller). Kind 7, from MeshService's start
 * (Syncer kind 13): building the mesh failed for a reason other than the Keystore's refusal, and the failure is
 * thrown on the main thread so that it surfaces as the app's crash rather than vanishing on the IO thread.
 */
public final class MainThreadTask implements Runnable {
    public final Throwable error;
    public final byte kind;

    public MainThreadTask(Throwable error, byte kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw MainThreadTask.<RuntimeException>rethrow(this.error);
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
