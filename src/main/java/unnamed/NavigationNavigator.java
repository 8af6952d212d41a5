/*
 * Navigator registered under the key "navigation", whose two destination factories both return a
 * new TransferScopeFactory bound to this navigator.
 */
package unnamed;

@NavigatorKey("navigation")
public final class NavigationNavigator extends BaseNavigator {
    @Override // unnamed.BaseNavigator
    public final Destination createDestination() {
        return new TransferScopeFactory(this);
    }

    @Override // unnamed.BaseNavigator
    public final DestinationGroup createDefaultDestination() {
        return new TransferScopeFactory(this);
    }

    public NavigationNavigator(NavigatorRegistry registry) {
        super(registry);
    }
}
