/*
 * Navigator registered under the name navigation, whose two factory methods each return a new
 * NavigatorImpl bound to this module.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationModule extends NavigatorBase {
    @Override
    public final NavigationNode createNavigator() {
        return new NavigatorImpl(this);
    }

    @Override
    public final LinkedNode createNavigatorState() {
        return new NavigatorImpl(this);
    }

    public NavigationModule(NavigatorContext context) {
        super(context);
    }
}
