package unnamed;

import androidx.activity.result.ActivityResultCallback;

import app.valtalio.knit.ui.call.CallActivity;

/**
 * The microphone permission's answer on the call screen (kind 3, the only one this version makes): once it is
 * granted the call kept waiting in M0 is answered; either way that call is no longer waiting. Guess: a refusal
 * leaves the call ringing.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final Object owner;
    public final byte kind;

    public PermissionResultCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        CallActivity activity = (CallActivity) this.owner;
        String callId = activity.M0;
        activity.M0 = null;
        if (Boolean.TRUE.equals(granted) && callId != null) {
            activity.k(callId);
        }
    }
}
