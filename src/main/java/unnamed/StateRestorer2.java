/*
 * Applies a stored set of values to a stream source and a connection pool when apply is called: it
 * sets the source's handler, may cancel the pool's active pending job, then copies settings,
 * clipboard, density and the keep flag into the pool.
 */
package unnamed;

import kotlin.Unit;

public final class StateRestorer2 implements Clock2 {
    public final StreamSource source;
    public final Handler3 handler;
    public final ConnectionPool pool;
    public final ConnectionSettings settings;
    public final ClipboardHolder clipboard;
    public final Density2 density;
    public final boolean keepPendingJob;

    public StateRestorer2(StreamSource streamSource, Handler3 handler3, ConnectionPool connectionPool, ConnectionSettings connectionSettings, ClipboardHolder clipboardHolder, ExtraSource extraSource, Density2 density2, boolean z) {
        this.source = streamSource;
        this.handler = handler3;
        this.pool = connectionPool;
        this.settings = connectionSettings;
        this.clipboard = clipboardHolder;
        this.density = density2;
        this.keepPendingJob = z;
    }

    @Override // Clock2
    public final Object apply() {
        StreamSource streamSource = this.source;
        streamSource.handler = this.handler;
        ConnectionPool connectionPool = this.pool;
        boolean z = this.keepPendingJob;
        // When the flag is false, any pending job on the active entry is cancelled and cleared; a
        // missing entry or job is skipped.
        if (!z) {
            ActiveEntry activeEntry = connectionPool.tracker.active;
            if (activeEntry != null) {
                PendingJob pendingJob = activeEntry.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                    activeEntry.pendingJob = null;
                }
            }
        }
        // These writes follow the cancel step, and the flag itself is stored too, so the pool
        // keeps the choice made here.
        connectionPool.settings = this.settings;
        connectionPool.clipboard = this.clipboard;
        connectionPool.density = this.density;
        connectionPool.keepPendingJob = z;
        return Unit.INSTANCE;
    }
}
