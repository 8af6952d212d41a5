/*
 * Wraps a NavRouter for one context. It builds the router and a helper, finds the first Activity
 * reachable from the context, and registers two route handlers on the router's registry.
 * Navigation calls pass routes to the router, optionally with options built from a callback, and
 * popCurrent removes the current entry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public final class SessionNavigator {
    public boolean active;
    public final Context context;
    public final NavRouter router;
    public final ActionHelper helper;
    public final Activity activity;
    public final NavCallbacks callbacks;
    public final boolean enabled;

    public SessionNavigator(Context context) {
        context.getClass();
        this.context = context;
        router = new NavRouter(this, new DispatchTask(this, (byte) 23));
        this.helper = new ActionHelper(context, (byte) 1);
        // Walk the context chain for the first Activity
        Iterator iterator = SequenceHelpers.generate(new StartupAction((byte) 11), context).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Context) candidate instanceof Activity));
        activity = (Activity) candidate;
        callbacks = new NavCallbacks(this);
        enabled = true;
        Router registry = router.registry;
        // RouterListener is registered before the handler that opens activity routes.
        registry.register(new RouterListener(registry));
        router.registry.register(new ActivityRouteHandler(this.context));
    }

    public static void navigateBack(SessionNavigator sessionNavigator, String route) {
        sessionNavigator.getClass();
        // Navigates with null options, unlike navigate, which builds options from its callback.
        sessionNavigator.router.navigate(route, null);
    }

    public final void navigate(String route, Callback3 callback3) {
        NavRouter navRouter = this.router;
        navRouter.getClass();
        navRouter.navigate(route, MiscUtilsKt.buildOptions(callback3));
    }

    public final void popCurrent() {
        NavRouter navRouter = this.router;
        if (!navRouter.backStack.isEmpty()) {
            BaseKeyed keyed = navRouter.currentEntry();
            keyed.getClass();
            // Pops up to and including the current entry's route and dispatches a change only when
            // something was popped. An empty back stack does nothing.
            if (navRouter.popBackStack(keyed.destination.route, true, false)) {
                navRouter.dispatchChanged();
            }
        }
    }
}
