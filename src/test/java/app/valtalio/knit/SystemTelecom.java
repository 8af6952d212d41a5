package app.valtalio.knit;

import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.os.ParcelUuid;
import android.os.ResultReceiver;
import android.telecom.CallAttributes;
import android.telecom.CallControl;
import android.telecom.CallControlCallback;
import android.telecom.CallEndpoint;
import android.telecom.CallEventCallback;
import android.telecom.CallException;
import android.telecom.DisconnectCause;
import android.telecom.TelecomManager;
import com.android.internal.telecom.ICallControl;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

/**
 * Stand-in for the phone's Telecom service, which Robolectric, the host here, does not run (TelecomManager.addCall
 * throws "Telecom service is not present"): Robolectric's own TelecomManager shadow with addCall added
 * (robolectric.properties names it). A self-managed call (core-telecom's CallsManager.addCall, TelecomCallPlacer)
 * gets its controls at once, on a phone's two audio endpoints, the earpiece current; each control the app asks for
 * succeeds (answer, active, inactive, disconnect, mute), and an endpoint change is then reported as the current one.
 */
@Implements(value = TelecomManager.class)
public class SystemTelecom extends ShadowTelecomManager {
    /** The cause the app gave for the last call it disconnected, which the phone keeps in its call log. */
    public static volatile DisconnectCause lastDisconnect;

    @Implementation(minSdk = 34)
    protected void addCall(CallAttributes attributes, Executor executor, OutcomeReceiver<CallControl, CallException> added,
                           CallControlCallback handshakes, CallEventCallback events) {
        CallEndpoint earpiece = new CallEndpoint("Earpiece", CallEndpoint.TYPE_EARPIECE, new ParcelUuid(UUID.randomUUID()));
        CallEndpoint speaker = new CallEndpoint("Speaker", CallEndpoint.TYPE_SPEAKER, new ParcelUuid(UUID.randomUUID()));
        ICallControl controls = new ICallControl.Stub() {
            @Override
            public void setActive(String callId, ResultReceiver done) {
                done.send(0, null);
            }

            @Override
            public void answer(int videoState, String callId, ResultReceiver done) {
                done.send(0, null);
            }

            @Override
            public void setInactive(String callId, ResultReceiver done) {
                done.send(0, null);
            }

            @Override
            public void disconnect(String callId, DisconnectCause cause, ResultReceiver done) {
                lastDisconnect = cause;
                done.send(0, null);
            }

            @Override
            public void startCallStreaming(String callId, ResultReceiver done) {
                done.send(0, null);
            }

            @Override
            public void requestCallEndpointChange(CallEndpoint endpoint, ResultReceiver done) {
                done.send(0, null);
                executor.execute(() -> events.onCallEndpointChanged(endpoint));
            }

            @Override
            public void setMuteState(boolean muted, ResultReceiver done) {
                done.send(0, null);
                executor.execute(() -> events.onMuteStateChanged(muted));
            }

            @Override
            public void sendEvent(String callId, String event, Bundle extras) {
            }

            @Override
            public void requestVideoState(int videoState, String callId, ResultReceiver done) {
                done.send(0, null);
            }
        };
        CallControl control = new CallControl(UUID.randomUUID().toString(), controls);
        executor.execute(() -> {
            added.onResult(control);
            events.onAvailableCallEndpointsChanged(List.of(earpiece, speaker));
            events.onCallEndpointChanged(earpiece);
        });
    }
}
