/*
 * Stores the arguments for one PacketWriter.peerSummary call and makes that call each time it is
 * invoked, passing the first argument as the composer and ignoring the second; it returns zhb.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SessionAction implements Function2 {
    public final PeerInfo session;
    public final long offset;
    public final ByteSink sink;
    public final boolean encrypted;
    public final int level;
    public final byte mode;

    public SessionAction(
            PeerInfo session,
            long offset,
            ByteSink sink,
            boolean encrypted,
            int level,
            int mode) {
        this.session = session;
        this.offset = offset;
        this.sink = sink;
        this.encrypted = encrypted;
        this.level = level;
        // Values outside the byte range wrap, e.g. 300 is stored as 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // This local comes from level with its low bit forced on, and it is separate from the
        // stored byte mode that is passed last.
        int mode = ju9.q(level | 0b1);
        PacketWriter.peerSummary(
                session,
                offset,
                sink,
                encrypted,
                (cg4) composer,
                mode,
                this.mode
        );
        return zhb.a;
    }
}
