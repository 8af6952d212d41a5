/*
 * Supplier that resolves one service from the Crypto container on each get call, chosen by the
 * kind byte: 0 yields the ByteTransform from transforms, and any other value yields the
 * CryptoService from services.
 */
package unnamed;

public final class ServiceProvider2 implements Clock2 {

    public final byte kind;

    public ServiceProvider2(Crypto crypto, byte kind) {
        this.kind = kind;
        this.container = crypto;
    }

    public final Crypto container;

    @Override // unnamed.Clock2
    public final Object get() {
        byte selector = this.kind;
        Crypto crypto = this.container;
        switch (selector) {
            case 0:
                return (ByteTransform) crypto.transforms.resolve(ByteTransform.class);
            default:
                return (CryptoService) crypto.services.resolve(CryptoService.class);
        }
    }
}
