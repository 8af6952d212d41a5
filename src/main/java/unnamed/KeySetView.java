package unnamed;

public final class KeySetView extends jb7
{
    public final f74 owner;

    public KeySetView(final f74 owner) {
        this.owner = owner;
    }

    @Override
    public final cb7 a() {
        return this.owner.c;
    }

    @Override
    public final void b(final cb7 node) {
        // Nothing to update; the node only has to be an s74.
        final s74 state = (s74) node;
    }

    /**
     * Equality is identity only. hashCode comes from the owner's current c node, so equal views
     * always hash alike.
     */
    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.c.hashCode();
    }
}
