/*
 * Supplies objects tied to a ServiceOwner, chosen by kind. Kind 0 creates a new ServiceHandle and
 * registers it with the owner's service on every call. Any other kind returns a new
 * OnBackPressedHelper wrapping the owner.
 */
package unnamed;

public final class ServiceSupplier implements Clock2 {

    public final byte kind;

    public final ServiceOwner owner;

    public ServiceSupplier(ServiceOwner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ServiceHandle handle = new ServiceHandle(0);
                this.owner.getService().register(handle);
                return handle;
            default:
                return new OnBackPressedHelper(new ServiceWrapper(this.owner, (byte) 7));
        }
    }
}
