/*
 * Dependency scope for a screen that keeps a ScreenStore and six ShortcutWrapper providers. The
 * store serves as both owner store and owner, and its keyVault is the state holder, so all three
 * overridden accessors lead back to the single store passed in.
 */
package unnamed;

public final class ScreenDependencies extends DependencyScope {
    public final ScreenStore store;
    public final ShortcutWrapper firstProvider;
    public final ShortcutWrapper secondProvider;
    public final ShortcutWrapper thirdProvider;
    public final ShortcutWrapper fourthProvider;
    public final ShortcutWrapper fifthProvider;
    public final ShortcutWrapper sixthProvider;

    /**
     * The six providers are stored in argument order; none of the overridden accessors reads them.
     */
    public ScreenDependencies(ScreenStore store, ShortcutWrapper first, ShortcutWrapper second, ShortcutWrapper third, ShortcutWrapper fourth, ShortcutWrapper fifth, ShortcutWrapper sixth) {
        this.store = store;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
    }

    @Override
    public KeyVault getStateHolder() {
        return this.store.keyVault;
    }

    @Override
    public OwnerStore getOwnerStore() {
        return this.store;
    }

    @Override
    public CryptoPrimitive getOwner() {
        return this.store;
    }
}
