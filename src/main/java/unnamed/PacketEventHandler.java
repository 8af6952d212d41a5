/*
 * Routes one kind of controller callback, fixed at construction, to the owner's stats or logger,
 * and returns UnitMarker.INSTANCE when handled. Kind 0 takes a QueueEvent, kind 1 a received
 * string to log, and any other kind an EvictionReason. An unexpected ordinal calls
 * Logger3.throwNoBranch and returns null.
 */
package unnamed;

public final class PacketEventHandler implements Logger2
{
    /**
     * Selects which branch of invoke runs for the whole life of this handler.
     */
    public final byte kind;
    public final MeshBleController owner;
    
    public PacketEventHandler(final MeshBleController owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final KeyManager stats = this.owner.stats;
                final QueueEvent queueEvent = (QueueEvent)o;
                // Calling getClass() throws NullPointerException on a null event, so it serves as
                // a null check.
                queueEvent.getClass();
                // Ordinal 0 maps to STALE, 1 to OVERFLOW and 2 to a side-frame drop. Reordering
                // QueueEvent changes which counter is hit.
                final int ordinal = queueEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger3.throwNoBranch();
                            return null;
                        }
                        stats.recordDrop(DropReason.SIDE_FRAME_DROPPED);
                    }
                    else {
                        stats.recordError(PacketError.OVERFLOW);
                    }
                }
                else {
                    stats.recordError(PacketError.STALE);
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                final String s = (String)o;
                s.getClass();
                // Received text is logged with an rx: prefix; for example abc is logged as rx:
                // abc.
                final StringBuilder sb = new StringBuilder("rx: ");
                sb.append(s);
                this.owner.logger.log(sb.toString());
                return UnitMarker.INSTANCE;
            }
            default: {
                final EvictionReason frameEvent = (EvictionReason)o;
                frameEvent.getClass();
                final KeyManager stats = this.owner.stats;
                // Ordinal 0 records FRAG_TIMEOUT and ordinal 1 records FRAG_OVERFLOW, so
                // reordering EvictionReason changes the error recorded.
                final int ordinal = frameEvent.ordinal();
                PacketError error;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger3.throwNoBranch();
                        return null;
                    }
                    error = PacketError.FRAG_OVERFLOW;
                }
                else {
                    error = PacketError.FRAG_TIMEOUT;
                }
                stats.recordError(error);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
