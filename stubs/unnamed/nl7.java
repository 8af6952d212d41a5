package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;

/**
 * androidx.navigation's NavHostController under the name the route graph uses (navigation-runtime from the
 * registry; NavigationStandIn adds the composable destinations). a() is the back-stack lookup the relay
 * detail route makes: the relays hub's entry, whose view model the detail shares; it throws when that route
 * is not on the back stack.
 */
public class nl7 extends NavHostController {
    public nl7(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new NavigationStandIn.ComposeNavigator());
    }

    public final rk7 a() {
        return rk7.of(getBackStackEntry("relays"));
    }
}
