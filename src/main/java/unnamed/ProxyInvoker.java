/*
 * Composable lambda that forwards its stored values to ChatLocationUi.LocationCard.
 */
package unnamed;

public final class ProxyInvoker implements BinaryFunction {

    // 0 shows an item row, 1 shows a location card
    public final byte kind;

    public final Object owner;

    public final Object next;

    public final Clock flow;

    public final Density density;

    public final Object context;

    public final short flags;

    /**
     * This constructor always sets kind to 1. The three clocks go to flow, next and context in
     * that order, which invoke relies on when it passes them on.
     */
    public ProxyInvoker(GeoPoint2 geoPoint2, Clock clock, Clock clock2, Clock clock3, Density density, int i) {
        this.kind = (byte) 1;
        this.owner = geoPoint2;
        this.flow = clock;
        this.next = clock2;
        this.context = clock3;
        this.density = density;
        this.flags = (short) i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        short i = this.flags;
        Object context = this.context;
        Object next = this.next;
        switch (this.kind) {
            default: {
                // Every kind takes this branch, since it is the only one. obj is the composer, and
                // obj2 is ignored.
                GeoPoint2 geoPoint2 = (GeoPoint2) this.owner;
                Clock clock = (Clock) next;
                Clock clock2 = (Clock) context;
                Composer composer2 = (Composer) obj;
                // Bit 0 is forced on in the stored flags before ChangedFlags.update computes the
                // flags passed to the card.
                int changed2 = ChangedFlags.update(i | 1);
                ChatLocationUi.LocationCard(geoPoint2, this.flow, clock, clock2, this.density, composer2, changed2);
                break;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
