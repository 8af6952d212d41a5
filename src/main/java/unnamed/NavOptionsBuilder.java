/*
 * Collects navigation flags, a pop-up target and animation IDs, and turns them into a
 * NavigationOptions. The ID and the two animations start at -1. If route is set, build uses it
 * instead of popUpToId, turning the route into an ID by hashing it with a fixed prefix.
 */
package unnamed;

public final class NavOptionsBuilder {
   public boolean launchSingleTop;
   public boolean restoreState;
   public String route;
   public boolean popUpToInclusive;
   public boolean popUpToSaveState;
   public int popUpToId = -1;
   public int enterAnim = -1;
   public int exitAnim = -1;

   /**
    * Choosing an ID clears any route and forces inclusive popping without saved state, so build
    * takes the ID branch.
    */
   public static void setPopUpToId(NavOptionsBuilder builder, int value) {
      builder.popUpToId = value;
      builder.route = null;
      builder.popUpToInclusive = true;
      builder.popUpToSaveState = false;
   }

   public final void clearEnterAnim() {
      this.enterAnim = 0;
   }

   public final void clearExitAnim() {
      this.exitAnim = 0;
   }

   public final NavigationOptions build() {
      // build from either route or popUpToId
      NavigationOptions navOptions;
      final String route = this.route;
      if (route != null) {
         // The ID is the String hashCode of the prefixed route, so equal routes always give the
         // same ID. The route text is also stored on the result.
         int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
         navOptions = new NavigationOptions(launchSingleTop, restoreState, routeId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim);
         navOptions.route = route;
      } else {
         navOptions = new NavigationOptions(launchSingleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim);
      }

      return navOptions;
   }
}
