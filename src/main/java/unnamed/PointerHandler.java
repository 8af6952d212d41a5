package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 (the two shared instances) complete at once and do nothing. Kind 2 is the pointer input of a
 * message's actions menu (ChatMessageComposablesKt.MessageActionsSheet): a tap that falls outside the menu's
 * placed bounds (menuBounds, an IntRect that the menu's placement block fills) dismisses the shown sheet.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler DEFAULT = new PointerHandler((byte) 0);
    public static final PointerHandler ALTERNATE = new PointerHandler((byte) 1);
    public final byte kind;
    public final mg7 menuBounds;
    public final MessageItem entry;

    public PointerHandler(byte kind) {
        this(null, null, kind);
    }

    public PointerHandler(mg7 menuBounds, MessageItem entry, byte kind) {
        this.menuBounds = menuBounds;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(RequestClient requestClient, Continuation continuation) {
        byte kind = this.kind;
        if (kind != 2) {
            return UnitMarker.INSTANCE;
        }
        mg7 menuBounds = this.menuBounds;
        MessageItem entry = this.entry;
        return TapGestureDetectorKt.detectTapGestures(requestClient, (Function1<Object, Object>) offset -> {
            // The tap's position is a packed Offset: x's float bits high, y's low.
            long position = ((Number) offset).longValue();
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            wb5 bounds = (wb5) menuBounds.getValue();
            if (x < bounds.a || x >= bounds.c || y < bounds.b || y >= bounds.d) {
                entry.onDismiss.invoke();
            }
            return zhb.a;
        }, continuation);
    }
}
