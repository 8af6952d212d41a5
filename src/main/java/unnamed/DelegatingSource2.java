/*
 * Forwards bindTo, position and codec unchanged to the wrapped ItemVisitorData and translates only
 * its state.
 */
package unnamed;

public final class DelegatingSource2 implements Transport {
    public final ItemVisitorData delegate;

    public DelegatingSource2(ItemVisitorData delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public final void bindTo(Request receiver) {
        this.delegate.bindTo(receiver);
    }

    @Override
    public final long position() {
        return this.delegate.position();
    }

    @Override
    public final Codec codec() {
        return this.delegate.codec();
    }

    @Override
    public final int state() {
        // The delegate's state ordinal is remapped: 1 becomes 2, 2 becomes 3, 3 becomes 1, and 0
        // or any other ordinal becomes 0.
        int ordinal = EnumOrdinals.ordinalOf(this.delegate.state());
        switch (ordinal) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }
}
