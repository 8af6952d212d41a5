/*
 * Thread factory that hands each Runnable to one of two static c methods, chosen by a kind byte
 * fixed at construction.
 */
package unnamed;

import ai.solleto.voice.AgentFlow;
import ai.solleto.voice.CatalogLoader;

import java.util.concurrent.ThreadFactory;

public final class DispatchingThreadFactory implements ThreadFactory {
    public final byte kind;

    public DispatchingThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                return AgentFlow.c(r);
            // Any kind other than 0 uses CatalogLoader.
            default:
                return CatalogLoader.c(r);
        }
    }
}
