/*
 * Forwards messages to a RelayOwner until released. isActive is true only when an owner is
 * attached and its activeCheck exists and is satisfied. dispatch hands each message to
 * owner.handle, answering IGNORED when there is no owner or when handle returns null. release
 * marks the owner closed, closes its releaser and clears all references, so every later dispatch
 * returns IGNORED.
 */
package unnamed;

public final class EventRelay extends ScopeAction2 {
    public ActiveCheck activeCheck;
    public BinaryFunction handler;
    public int mode;
    public DispatchTarget target;
    public DispatchSource source;
    public RelayOwner owner;
    public int flags;

    public EventRelay(RelayOwner session) {
        this.owner = session;
    }

    public final boolean isActive() {
        RelayOwner session = this.owner;
        if (session != null) {
            ActiveCheck activeCheck = this.activeCheck;
            // A missing activeCheck counts as not active.
            if (activeCheck != null ? activeCheck.isSatisfied() : false) {
                return true;
            }
        }
        return false;
    }

    public final DispatchResult dispatch(Object message) {
        DispatchResult result;
        RelayOwner session = this.owner;
        if (session != null && (result = session.handle(this, message)) != null) {
            return result;
        }
        return DispatchResult.IGNORED;
    }

    public final void release() {
        RelayOwner session = this.owner;
        if (session != null) {
            // closed is set before releaser.close runs.
            session.closed = true;
            session.releaser.close();
        }
        this.owner = null;
        this.target = null;
        this.source = null;
        this.handler = null;
    }

    public final void setFlag(boolean value) {
        int flags = this.flags;
        // Sets or clears only bit 32. -33 is ~32, so all other bits are kept. For example, flags =
        // 33 with value false gives 1.
        this.flags = value ? (flags | 32) : (flags & -33);
    }

    public final void setHandler(BinaryFunction handler) {
        this.handler = handler;
    }
}
