package unnamed;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import java.util.List;

/**
 * Stand-in for navigation-compose, which is Compose and so is not rebuilt: the "composable" navigator whose
 * destinations hold a composable content, NavGraphBuilder.composable (je5.L) and NavHost (ai6.s), over the
 * real NavController of navigation-runtime. The host builds the graph once, ties the controller to the
 * activity's lifecycle, back dispatcher and view model store, and composes the top entry's content (in a group
 * of its own) under the Compose stand-in; a change of destination composes again.
 */
public final class NavigationStandIn {
    private NavigationStandIn() {
    }

    /** The entry whose content is composing: LocalViewModelStoreOwner and LocalLifecycleOwner within it. */
    static NavBackStackEntry current;

    /** LocalViewModelStoreOwner.current: the entry composing, else the activity the composition runs in. */
    public static androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner() {
        if (current != null) return current;
        ComposeStandIn.Composition c = ComposeStandIn.active;
        return c != null && c.context instanceof androidx.lifecycle.ViewModelStoreOwner
                ? (androidx.lifecycle.ViewModelStoreOwner) c.context : null;
    }

    /** Destinations whose content is a composable taking (AnimatedContentScope, NavBackStackEntry). */
    @androidx.navigation.Navigator.Name("composable")
    public static final class ComposeNavigator extends androidx.navigation.Navigator<ComposeNavigator.Destination> {
        public static final class Destination extends NavDestination {
            Object content;

            Destination(ComposeNavigator navigator) {
                super(navigator);
            }
        }

        @Override
        public Destination createDestination() {
            return new Destination(this);
        }

        @Override
        public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, androidx.navigation.Navigator.Extras extras) {
            for (NavBackStackEntry entry : entries) {
                getState().push(entry);
            }
        }

        @Override
        public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
            getState().pop(popUpTo, savedState);
        }
    }

    /** NavGraphBuilder.composable(route, arguments, content): a destination of the composable navigator. */
    public static void composable(jl7 builder, String route, List<NamedNavArgument> arguments, Object content) {
        ComposeNavigator.Destination destination = builder.getProvider().getNavigator(ComposeNavigator.class).createDestination();
        destination.setRoute(route);
        if (arguments != null) {
            for (NamedNavArgument argument : arguments) {
                destination.addArgument(argument.getName(), argument.getArgument());
            }
        }
        destination.content = content;
        builder.addDestination(destination);
    }

    /** NavHost(navController, startDestination, builder): composes the entry on top of the back stack. */
    public static Object NavHost(nl7 navController, String startDestination, Object builder, Object composer) {
        ComposeStandIn.Composition c = ComposeStandIn.active;
        Object slot = ComposeStandIn.nextSlot(c);
        Object state;
        if (slot instanceof Object[] && ((Object[]) slot)[0] == navController) {
            state = ((Object[]) slot)[1];
        } else {
            state = ComposeStandIn.newState(null);
            ComposeStandIn.setSlot(c, new Object[] {navController, state});
            if (c.context instanceof ComponentActivity) {
                ComponentActivity activity = (ComponentActivity) c.context;
                navController.setLifecycleOwner(activity);
                navController.setViewModelStore(activity.getViewModelStore());
                navController.setOnBackPressedDispatcher(activity.getOnBackPressedDispatcher());
            }
            jl7 graph = new jl7(navController.getNavigatorProvider(), startDestination, null);
            ComposeStandIn.invoke(builder, graph);
            navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                    ComposeStandIn.writeState(state, controller.getCurrentBackStackEntry()));
            navController.setGraph(graph.build());
        }
        NavBackStackEntry entry = (NavBackStackEntry) ComposeStandIn.readState(state);
        if (entry == null || !(entry.getDestination() instanceof ComposeNavigator.Destination)) return null;
        ComposeStandIn.Group group = ComposeStandIn.startGroup(c, entry.getId().hashCode());
        ComposeStandIn.Node node = c.currentNode;
        NavBackStackEntry outer = current;
        current = entry;
        try {
            ComposeStandIn.invoke(((ComposeNavigator.Destination) entry.getDestination()).content,
                    ComposeStandIn.scopeReceiver(), rk7.of(entry), composer, 0);
        } finally {
            current = outer;
            // the entry's group ends here whatever groups its content left open, so what follows the host
            // keeps its own slots
            c.current = group;
            c.currentNode = node;
            ComposeStandIn.endGroup(c);
        }
        return null;
    }
}
