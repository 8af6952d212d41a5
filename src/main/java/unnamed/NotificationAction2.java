/*
 * Builder for a NotificationAction with a fixed icon, a title, a PendingIntent and a fresh Bundle.
 * addRemoteInput collects remote inputs, and build packs them into an array along with the two
 * flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import app.valtalio.knit.R;

import java.util.ArrayList;

public final class NotificationAction2 {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean allowGeneratedReplies = true;
    public ArrayList remoteInputs;
    public boolean showsUserInterface = true;

    public NotificationAction2(String title, PendingIntent pendingIntent) {
        this.icon = IconCompat.c(R.drawable.ic_stat_mesh);
        this.title = NotificationBuilder.asCharSequence(title);
        this.actionIntent = pendingIntent;
        this.extras = new Bundle();
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }

    public final void addRemoteInput(RemoteInput remoteInput) {
        // The list is created on the first call, so an action that never gets an input keeps
        // remoteInputs null.
        ArrayList inputs = this.remoteInputs;
        if (inputs == null) {
            inputs = new ArrayList<>();
            this.remoteInputs = inputs;
        }

        inputs.add(remoteInput);
    }

    public final NotificationAction build() {
        ArrayList otherInputs = new ArrayList<>();
        ArrayList collectedInputs = new ArrayList<>();
        ArrayList inputs = this.remoteInputs;
        if (inputs != null) {
            int size = inputs.size();
            for (int i = 0; i < size; i++) {
                RemoteInput remoteInput = (RemoteInput) inputs.get(i);
                // A null entry throws NullPointerException here, so build fails instead of passing
                // it on.
                remoteInput.getClass();
                collectedInputs.add(remoteInput);
            }
        }

        // otherInputs is never filled, so this array is never built
        if (!otherInputs.isEmpty()) {
            RemoteInput[] otherArray = (RemoteInput[]) otherInputs.toArray(new RemoteInput[otherInputs.size()]);
        }

        // With no inputs the action gets null, not an empty array.
        RemoteInput[] inputArray = collectedInputs.isEmpty()
                ? null
                : (RemoteInput[]) collectedInputs.toArray(new RemoteInput[collectedInputs.size()]);
        return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, inputArray,
                this.allowGeneratedReplies, this.showsUserInterface);
    }

    public final void setAllowGeneratedReplies() {
        // Sets the value the field already starts with; nothing in this class sets it to false.
        this.allowGeneratedReplies = true;
    }

    public final void setShowsUserInterface() {
        // Takes no argument and sets false; nothing in this class sets it back to true.
        this.showsUserInterface = false;
    }
}
