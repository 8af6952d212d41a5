package unnamed;

import android.content.Context;

/**
 * The app's NavHostController (navigation-runtime from the registry, through nl7), under the name the app's
 * navigation code uses; the in-tree copy of the library class (src/main/java/unnamed/NavigationHelper.java)
 * stays out. The statics and navigateToRoute are the app's helpers R8 moved into the class: navigate to a
 * route, pop back to a route and then up, navigate with options built by a NavOptionsBuilder block.
 */
public class NavigationHelper extends nl7 {
    public NavigationHelper(Context context) {
        super(context);
    }

    public static void navigateTo(NavigationHelper helper, String route) {
        helper.getClass();
        helper.navigate(route);
    }

    public static boolean popBackStackTo(NavigationHelper helper, String route, boolean inclusive) {
        helper.getClass();
        // navigateUp runs only if the pop succeeded; a failed pop returns false without navigating.
        return helper.popBackStack(route, inclusive, false) && helper.navigateUp();
    }

    public final void navigateToRoute(String route, ClickAction builder) {
        route.getClass();
        navigate(route, builder);
    }
}
