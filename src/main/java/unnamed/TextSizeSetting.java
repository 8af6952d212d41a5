package unnamed;

/**
 * One setting of the call module as a singleton (DependencyFactory kind 26): supplier gives its current value from
 * the settings' textSizeFlow, true until the flow's first value (BooleanStateSupplier kind 3). The call controller
 * takes the supplier.
 */
public final class TextSizeSetting {
    public final BooleanStateSupplier supplier;

    public TextSizeSetting(BooleanStateSupplier supplier) {
        this.supplier = supplier;
    }
}
