/*
 * Dispatches on the opcode byte and reads its three untyped fields differently in each case. Case
 * 4 shows a long toast at most once per 3.5 seconds for a given Holder2. Cases 5 and 6 pass values
 * taken from a ChatRow to a callback and return the unit marker. The default case reads three
 * StateFlows and returns a boxed Boolean.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionTask implements fe4 {

    /**
     * Selects the branch in invoke and so fixes the types that first, second and third must have;
     * a mismatch fails with ClassCastException only when invoke runs.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;


    public ActionTask(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any opcode other than 4 to 6 runs the default case, kind 8's.
        switch (opcode) {
            case 4: {
                Holder2 lastShown = (Holder2) first;
                Context context = (Context) second;
                String message = (String) third;

                // elapsedRealtime counts from boot and is unaffected by wall-clock changes.
                // Example: a toast shown at 10000 stores 10000; a call at 12000 gives 2000, below
                // 3500, and shows nothing; a call at 13500 gives exactly 3500, shows the toast and
                // stores 13500.
                long now = SystemClock.elapsedRealtime();
                Long value = (Long) lastShown.value;
                // A null stored value means no toast has been shown through this holder yet.
                if (value == null || now - value >= 3500L) {
                    lastShown.value = now;
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }

                return UnitMarker.INSTANCE;
            }

            case 5: {
                SuspendFunction3 callback = (SuspendFunction3) first;
                String name = (String) second;
                ChatRow row = (ChatRow) third;

                // The row's attachment key and MIME type are passed after the name, in that order.
                callback.invoke(name, row.attachmentKey, row.attachmentMime);
                return UnitMarker.INSTANCE;
            }

            case 6: {
                ((BinaryFunction) first).invoke((String) second, ((ChatRow) third).senderPlainName);
                return UnitMarker.INSTANCE;
            }

            // Kind 8, LinkManager's enabled check (SingletonFactory 9), and every kind not listed above.
            default: {
                StateFlow enabled = (StateFlow) first;
                StateFlow dismissed = (StateFlow) second;
                StateFlow timestamp = (StateFlow) third;
                // invoke returns Object, so this boolean is returned boxed.
                boolean matched = false;
                // True only when enabled, not dismissed, and the stored pause-until time is not
                // still ahead of the current time.
                if ((Boolean) enabled.getValue() && !(Boolean) dismissed.getValue()) {
                    Set rates = FrameRateUtil.allowedFrameRates;
                    Long value = (Long) timestamp.getValue();
                    if (FrameRateUtil.valueIfGreater(System.currentTimeMillis(), value) == null) {
                        matched = true;
                    }
                }
                return matched;
            }

        }
    }
}
