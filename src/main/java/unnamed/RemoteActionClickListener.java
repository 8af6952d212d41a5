/*
 * Menu-item click listener that fires the captured RemoteAction's intent through
 * UiActions.sendIntent and returns true, so the click counts as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public RemoteActionClickListener(RemoteAction action) {
      this.action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      UiActions.sendIntent(this.action.getActionIntent());
      return true;
   }
}
