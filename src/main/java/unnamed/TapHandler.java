package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The pointer input of a chat card's scrim (ChatMessageComposablesKt.withDismissModifier, keyed on the sheet's
 * key): a tap on the scrim dismisses the shown sheet. Declared nowhere; written from its call (kind 0 is the only
 * one this version makes).
 */
public final class TapHandler implements PointerInputEventHandler {
    public final MessageItem entry;
    public final byte kind;

    public TapHandler(MessageItem entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(RequestClient scope, Continuation continuation) {
        MessageItem entry = this.entry;
        return TapGestureDetectorKt.detectTapGestures(scope, (Function1<Object, Object>) offset -> {
            entry.onDismiss.invoke();
            return zhb.a;
        }, continuation);
    }
}
