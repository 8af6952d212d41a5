package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Shows its message as a toast, cancelling the one it showed before (kept in the holder) so that repeated
 * presses do not queue toasts; kind 4 is the chat input's "message too long" notice.
 */
public final class ShowMessageAction implements fe4 {
    public final Ref.ObjectRef holder;
    public final Context context;
    public final String message;
    public final byte kind;

    public ShowMessageAction(Ref.ObjectRef holder, Context context, String message, byte kind) {
        this.holder = holder;
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Toast previous = (Toast) this.holder.element;
        if (previous != null) {
            previous.cancel();
        }
        Toast toast = Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT);
        this.holder.element = toast;
        toast.show();
        return Unit.INSTANCE;
    }
}
