package unnamed;

import android.graphics.RectF;
import android.net.Uri;

import app.valtalio.knit.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One class serves many two-argument callbacks; kind picks the branch and capture is cast to the
 * type that branch expects, so the two must agree. Kinds 5, 10 (a menu item's text), 19 (a chat route with its
 * message id) and 22 (the default, a parent offset) stand here; the others, which no file of this version creates,
 * wait in the piece ChatComposeLambda2.2.java.
 */
public final class ChatComposeLambda2 implements ai2 {
    public final byte kind;
    public final Object capture;

    public ChatComposeLambda2(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * The int argument is ignored; only kind and capture are stored.
     */
    public ChatComposeLambda2(byte kind, int unused, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.kind) {
            case 5: {
                ChatState chatState = (ChatState) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    int label = chatState.blocked ? R.string.chat_action_unblock : R.string.chat_action_block;
                    ActionButton.text(StringResources.get(label, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 10: {
                MessageText message = (MessageText) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                composer.X(666084174);
                String msg = message.text;
                composer.p(false);
                return msg;
            }
            case 19: {
                SessionNavigator pane = (SessionNavigator) this.capture;
                String event = (String) arg1;
                String name = (String) arg2;
                // The name is URI-encoded so characters like & or ? cannot split the query string.
                String route = "chat/" + event + "?messageId=" + Uri.encode(name);
                SessionNavigator.navigateBack(pane, route);
                return p87.a;
            }
            default: {
                PopulatedParent parent = (PopulatedParent) this.capture;
                z35 event = (z35) arg1;
                long offset = ((PackedOffset) arg2).packed;
                parent.offsetBy(offset);
                return p87.a;
            }
        }
    }
}
