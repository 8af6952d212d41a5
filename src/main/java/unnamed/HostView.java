package unnamed;

import android.content.Context;
import android.view.View;

/** The view whose animation frames a PostingExecutor posts its tasks to (View.postOnAnimation). */
public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
