/*
 * Supplies one of three objects from the owner's bundle, chosen by kind: 1 gives the cache, 2 the
 * decoder and any other value the layout. The bundle is read again on every get.
 */
package unnamed;

public final class ServiceAccessor implements Clock2 {

    public final byte kind;

    public final ServiceHost owner;

    public ServiceAccessor(ServiceHost tooltipState, byte b) {
        this.kind = b;
        this.owner = tooltipState;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return (Cache) this.owner.bundle.cache;
            case 2:
                return (Decoder) this.owner.bundle.decoder;
            default:
                return (TextLayout) this.owner.bundle.layout;
        }
    }
}
