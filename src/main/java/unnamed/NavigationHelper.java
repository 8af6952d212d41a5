/*
 * Wraps a NavController for a Context and registers two navigators on it. It finds the hosting
 * Activity by walking the context chain, keeping null if none is found. Its helpers navigate by
 * route and pop the back stack. They also search the back stack from its top for particular
 * entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.ArrayDeque;

public final class NavigationHelper {
    public final Context context;
    public final NavController navController;
    public final ShortcutsManagerImpl sessionStore;
    public final Activity activity;
    public final BackPressCallback backPressCallback;
    public final boolean ready;
    public boolean enabled;

    public NavigationHelper(Context context) {
        context.getClass();
        this.context = context;
        this.navController = new NavController(this, new NavigationListener(this, (byte) 9));
        this.sessionStore = new ShortcutsManagerImpl(context, (byte) 1);
        // Walks the context chain and stops at the first Activity. If the chain holds none, the
        // field ends up null.
        Iterator iterator = ExceptionUtils.contextChain(new RelayTarget((byte) 27), context).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Context) candidate instanceof Activity));
        this.activity = (Activity) candidate;
        this.backPressCallback = new BackPressCallback(this, (byte) 1);
        this.ready = true;
        // The navigators are registered only after the controller and the other fields are built.
        NavigatorRegistry registry = this.navController.navigators;
        registry.add(new RegistryNavigator(registry));
        this.navController.navigators.add(new ContextNavigator(this.context));
    }

    public static void navigateTo(NavigationHelper helper, String route) {
        helper.getClass();
        helper.navController.navigate(route, null);
    }

    public static boolean popBackStackTo(NavigationHelper helper, String route, boolean inclusive) {
        helper.getClass();
        NavController controller = helper.navController;
        controller.getClass();
        // navigateUp runs only if the pop succeeded, so true means both steps succeeded.
        return controller.popBackStack(route, inclusive, false) && controller.navigateUp();
    }

    /**
     * Searches the back stack from the top for the newest entry whose destination matches the
     * "relays" route and its arguments. If none matches, it reports the current destination and
     * returns null.
     */
    public final MessageId getRelaysEntry() {
        NavController controller = this.navController;
        controller.getClass();
        ArrayDeque backStack = controller.backStack;
        ListIterator iterator = backStack.listIterator(backStack.size());
        Object candidate;
        MessageId entry;
        do {
            if (!iterator.hasPrevious()) {
                candidate = null;
                break;
            }
            candidate = iterator.previous();
            entry = (MessageId) candidate;
        } while (!entry.destination.matches("relays", entry.getArguments()));
        MessageId found = (MessageId) candidate;
        if (found != null) {
            return found;
        }
        ErrorReporter2.report(controller.currentDestination(), "No destination with route relays is on the NavController's back stack. The current destination is ");
        return null;
    }

    /**
     * Skips the topmost entry, then returns the next one down that is not a graph destination. For
     * a stack [graph, A, B], B is skipped and A is returned. With only one entry, it returns null.
     */
    public final MessageId getCurrentDestination() {
        Iterator iterator = CollectionUtils.asReversed(this.navController.backStack).iterator();
        if (iterator.hasNext()) {
            iterator.next();
        }
        Iterator remaining = ((IteratorSequence) ExceptionUtils.asIterable(iterator)).iterator();
        while (true) {
            Object candidate;
            if (remaining.hasNext()) {
                candidate = remaining.next();
                if (((MessageId) candidate).destination instanceof NavGraphDestination) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (MessageId) candidate;
        }
    }

    public final void navigateToRoute(String route, ClickAction builder) {
        route.getClass();
        NavController controller = this.navController;
        controller.getClass();
        // The navigation options are built from the given builder.
        controller.navigate(route, Constraints.optionsOf(builder));
    }

    public final void popToStartDestination() {
        NavController nav = this.navController;
        // On an empty back stack this does nothing.
        if (!nav.backStack.isEmpty()) {
            NavEntry entry = nav.currentDestination();
            entry.getClass();
            // Pops inclusively up to the current destination's id, then navigates up only if
            // something was popped.
            if (nav.popBackStack(entry.destination.id, true, false)) {
                nav.navigateUp();
            }
        }
    }
}
