/*
 * A deferred factory: each invoke builds a new ViewNodeHolder from the captured context, state,
 * measure state, scope, flags and view, and returns that holder's layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory implements fe4 {
    public final Context context;
    public final ClickAction state;
    public final TrackingComposer measureState;
    public final CacheStore2 scope;
    public final int flags;
    public final View view;

    public LayoutNodeFactory(Context context, ClickAction state, TrackingComposer measurestate, CacheStore2 scope, int flags, View view) {
        this.context = context;
        this.state = state;
        this.measureState = measurestate;
        this.scope = scope;
        this.flags = flags;
        this.view = view;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        View view = this.view;
        // The view must be non-null and must also be a Database. Otherwise getClass throws
        // NullPointerException, or the cast throws ClassCastException.
        view.getClass();
        return new ViewNodeHolder(this.context, this.state, this.measureState, this.scope, this.flags, (Database) view).getLayoutNode();
    }
}
