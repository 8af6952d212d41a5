/*
 * Passes Android key events to optional callbacks, wrapping each KeyEvent in a KeyEventWrapper and
 * unboxing the callback's result as a Boolean.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends LayoutNode2 implements KeyInputHandler {
    public Callback3 onKeyEvent;
    public Callback3 onPreKeyEvent;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Callback3 callback = this.onKeyEvent;
        // With no callback set, the event counts as not handled. A callback that returns a
        // non-Boolean throws ClassCastException here.
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(event))).booleanValue() : false;
    }

    @Override
    public final boolean dispatchPreKeyEvent(KeyEvent event) {
        Callback3 callback = this.onPreKeyEvent;
        return callback != null ? ((Boolean) callback.invoke(new KeyEventWrapper(event))).booleanValue() : false;
    }
}
