/*
 * No-argument action that shows text to the user. Kind 0 uses a short Android Toast, and any other
 * kind uses MessageDisplay.show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

public final class MessageAction implements fe4 {
    /**
     * Only 0 selects the Toast path.
     */
    public final byte kind;
    public final Context context;
    public final String text;

    public MessageAction(Context context, String text, byte kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        String text = this.text;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, text, 0).show();
                return unit;
            default:
                MessageDisplay.show(context, text);
                return unit;
        }
    }
}
