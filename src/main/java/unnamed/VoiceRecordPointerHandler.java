package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/**
 * The voice record button's press gesture (ChatComposablesKt.composeVoiceRecord): pressing starts a recording,
 * dragging toward the start edge (dragSign) locks it, releasing stops it, with a haptic tick on the press. The
 * Compose stand-in delivers no pointer events to a pointer-input scope (RequestClient has no event members), so
 * the gesture completes at once, as the first commit's PointerHandler does; the button's semantics click starts a
 * recording instead (VoiceRecordSemantics). Remaining gap: the press, drag and release reading.
 */
public final class VoiceRecordPointerHandler implements PointerInputEventHandler {
    public final t77 gate;
    public final fp4 feedback;
    public final Clock onPress;
    public final float dragSign;
    public final Clock onLockChange;
    public final Clock onRelease;
    public final kotlin.jvm.functions.Function1 onSendVoice;

    public VoiceRecordPointerHandler(t77 gate, fp4 feedback, Clock onPress, float dragSign, Clock onLockChange, Clock onRelease,
            kotlin.jvm.functions.Function1 onSendVoice) {
        this.gate = gate;
        this.feedback = feedback;
        this.onPress = onPress;
        this.dragSign = dragSign;
        this.onLockChange = onLockChange;
        this.onRelease = onRelease;
        this.onSendVoice = onSendVoice;
    }

    @Override
    public final Object invoke(RequestClient scope, Continuation continuation) {
        return UnitMarker.INSTANCE;
    }
}
