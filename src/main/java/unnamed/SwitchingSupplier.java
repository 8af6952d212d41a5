/*
 * create picks by switchingField. Value 0 makes a BackPressHandler and registers it with the
 * owner's lifecycle. Any other value returns a DeferredValue wrapping a TaskDispatcher5 for the
 * owner with kind 11.
 */
package unnamed;

public final class SwitchingSupplier implements fe4 {
    public final byte switchingField;
    public final DialogHost owner;

    public SwitchingSupplier(DialogHost owner, byte switchingField) {
        this.switchingField = switchingField;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        DialogHost owner = this.owner;
        switch (this.switchingField) {
            case 0:
                BackPressHandler backPressHandler = new BackPressHandler(0);
                // Registration happens on every create call, so each call adds another handler.
                owner.getLifecycle().register(backPressHandler);
                return backPressHandler;
            default:
                return new DeferredValue(new TaskDispatcher5(owner, (byte) 11));
        }
    }
}
