package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

import kotlin.Unit;

/**
 * Deferred bodies that R8 merged into one class, told apart by tag; payload is what the body works on. Kind 11: the
 * sheet's current target (SheetState); kind 14: sends a text action's intent (LambdaDispatcher2); kind 23: the call
 * capture switched to its own recorder (CaptureRecorder's switcher), which the audio manager follows (TimeoutLambda
 * kind 24). The kinds that no file of this version creates wait in the piece DeferredTask.2.java.
 */
public final class DeferredTask implements fe4 {
    public final byte tag;

    public final Object payload;

    public DeferredTask(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        Unit unitSentinel = UnitMarker.INSTANCE;
        Object payloadLocal = this.payload;
        int v = this.tag;
        if (v == 11) {
            SheetState sheetState = (SheetState)payloadLocal;
            return sheetState.currentTarget;
        } else if (v == 14) {
            RemoteAction action = (RemoteAction)payloadLocal;
            PendingIntent intent = action.getActionIntent();
            ActionLauncher.launch(intent);
            return unitSentinel;
        } else {
            WebRtcAudioManager audioManager = (WebRtcAudioManager)payloadLocal;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(audioManager.scope, null, null, new TimeoutLambda(audioManager, null, (byte) 24), 3);
            return unitSentinel;
        }
    }
}
