/*
 * Thread factory whose type byte picks the naming: types 0 and 1 name the thread after a String
 * payload, type 3 uses the default name, and any other type makes a daemon thread named
 * "translate-" plus the payload's text.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte type;
    /**
     * Must be a String for types 0 and 1 and a TranslationDirection for the default branch, or
     * newThread throws ClassCastException.
     */
    public final Object payload;

    public NamedThreadFactory(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    // Kind 3: plain threads, unnamed (AppExecutor's single worker); a guess, since no caller names them.
    public NamedThreadFactory() {
        this(null, (byte) 3);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                return new Thread(runnable, (String) this.payload);
            case 1:
                return new Thread(runnable, (String) this.payload);
            case 3:
                return new Thread(runnable);
            default:
                Thread thread = new Thread(runnable, "translate-" + ((TranslationDirection) this.payload));
                // A daemon thread, so an idle translation thread does not keep the JVM running.
                thread.setDaemon(true);
                return thread;
        }
    }
}
