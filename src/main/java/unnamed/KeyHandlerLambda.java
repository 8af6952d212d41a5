package unnamed;

import android.view.KeyEvent;

/**
 * The chat field's key handler (kind 2): Enter pressed without Shift sends, as the send button does, and the key is
 * consumed; Shift+Enter and every other key go on to the field. Guess: the field sends on Enter (its callback is the
 * send action; Shift+Enter keeps the line break).
 */
public final class KeyHandlerLambda implements Logger2 {
    public final Clock onSend;
    public final byte kind;

    public KeyHandlerLambda(Clock onSend, byte kind) {
        this.onSend = onSend;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER && key.getAction() == KeyEvent.ACTION_DOWN && !key.isShiftPressed()) {
            this.onSend.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
