/*
 * Navigator registered under the name "activity" that binds to the Activity reachable from a given
 * Context. The constructor resolves that Activity once. popBackStack finishes it,
 * createDestination hands out entries tied to this navigator, and navigate refuses every
 * destination it is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends BaseNavigator {
    public final Activity activity;

    public ActivityNavigator(Context context) {
        super();
        // Keeps the first Activity found in the sequence of contexts starting at the given one
        Iterator iterator = SequenceFactory.generate(new ContextMapper((byte) 1), context).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof Activity));
        // Stays null when the sequence runs out without an Activity, which turns popBackStack into
        // a no-op that returns false.
        this.activity = (Activity) found;
    }

    @Override
    public final BaseKeyed createDestination() {
        return new KeyedEntry(this);
    }

    @Override
    public final BaseKeyed navigate(BaseKeyed baseKeyed) {
        String message = StringHelpers.wrap(((KeyedEntry) baseKeyed).node.name, "Destination ", " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
        return activity != null;
    }
}
