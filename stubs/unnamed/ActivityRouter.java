package unnamed;

import android.content.Context;
import androidx.navigation.ActivityNavigator;

/** Library layer: androidx.navigation's ActivityNavigator, under the name its destination (KeyedEntry) is built on. */
public class ActivityRouter extends ActivityNavigator {
    public ActivityRouter(Context context) {
        super(context);
    }
}
