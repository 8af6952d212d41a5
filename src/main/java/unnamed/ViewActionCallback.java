/*
 * Callback over an ActionModeHolder whose behaviour is chosen by a byte. Action 0 runs a task on
 * the view's thread, 1 invalidates the current action mode and 2 finishes it. Any other value
 * begins the owner's session and returns a DisposableAction for the owner. The first three return
 * Unit, and actions 1 and 2 do nothing while no action mode is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

public final class ViewActionCallback implements Logger2 {
    public final byte action;
    public final ActionModeHolder owner;

    public ViewActionCallback(ActionModeHolder owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object b(Object value) {
        byte action = this.action;
        Unit unit = zhb.a;
        ActionModeHolder owner = this.owner;
        switch (action) {
            case 0:
                {
                    Clock task = (Clock) value;
                    View view = owner.view;
                    Handler handler = view.getHandler();
                    // Run directly when already on the view's thread, otherwise post to it
                    if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                        task.compute();
                    } else {
                        Handler viewHandler = view.getHandler();
                        // If the view has no handler at this point, the task is neither run nor
                        // posted.
                        if (viewHandler != null) {
                            viewHandler.post(new PostedTask(task, (byte) 0));
                        }
                    }

                    return unit;
                }
            case 1:
                {
                    ActionMode actionMode = owner.actionMode;
                    if (actionMode != null) {
                        actionMode.invalidate();
                    }
                    return unit;
                }
            case 2:
                {
                    ActionMode actionMode = owner.actionMode;
                    if (actionMode != null) {
                        ActionModes.finish(actionMode);
                    }
                    return unit;
                }
            default:
                {
                    EffectScope scope = (EffectScope) value;
                    owner.session.begin();
                    // Unlike the other actions, this one returns a disposable bound to the owner
                    // with kind 1 instead of Unit.
                    return new DisposableAction(owner, (byte) 1);
                }
        }
    }
}
