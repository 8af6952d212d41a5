package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a message to the user for longer than a short toast: the non-zero kinds of {@link MessageAction}. */
public final class MessageDisplay {
    private MessageDisplay() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
