/*
 * Handles call action broadcasts once the app is initialized. It resolves a CallController and a
 * CoroutineScope from the global Koin container, then hands the scope and a SuspendTask to mb7.x.
 * The task carries the intent, the controller, the pending result from goAsync and this receiver.
 */
package app.valtalio.knit.ui.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.App;
import unnamed.CallActionReceiverCompanion;
import unnamed.CallController;
import unnamed.SuspendTask;
import unnamed.GlobalKoin;
import unnamed.mb7;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;

public final class CallActionReceiver extends BroadcastReceiver implements GlobalKoin {

    public static final CallActionReceiverCompanion Companion = new CallActionReceiverCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without the app graph the broadcast is ignored and nothing is resolved.
        if (App.INSTANCE.isInitialized()) {
            // The controller is resolved before goAsync, and it then travels inside the task
            // together with the intent and the pending result.
            CallController callController = (CallController) GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null);
            // Keep the broadcast alive while the action is handled in a coroutine
            PendingResult goAsync = goAsync();
            // The scope is resolved from the same container at this point, at the moment of each
            // broadcast.
            mb7.x(
                    (CoroutineScope) GlobalKoin.instance().get(JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null),
                    null, null,
                    new SuspendTask(intent, callController, goAsync, this, null, (byte) 4), 3);
        }
    }

}
