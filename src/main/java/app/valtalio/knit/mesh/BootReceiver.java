/*
 * Boot-time entry point for the mesh. The receiver narrows incoming broadcasts to the two actions
 * in bootActions and then checks whether the process has the app graph. Only then does it read its
 * lazily created scope and start BootMeshStarter, passing the pending result, the application
 * context, itself and the intent. Of the three Lazy fields built per receiver instance, onReceive
 * reads only scope.
 */
package app.valtalio.knit.mesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Set;

import unnamed.App;
import unnamed.BootInitializer;
import unnamed.BootMeshStarter;
import unnamed.BootReceiverCompanion;
import unnamed.fo5;
import kotlin.Lazy;
import unnamed.jz;
import unnamed.l2a;
import unnamed.mb7;
import unnamed.o42;
import unnamed.tt5;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reacts to BOOT_COMPLETED and MY_PACKAGE_REPLACED. In a process without the app graph it only logs;
 * otherwise it keeps the broadcast alive with {@code goAsync()} and hands the work to
 * {@link BootMeshStarter}, launched on the receiver's coroutine scope.
 */
public final class BootReceiver extends BroadcastReceiver implements fo5 {

    private static final BootReceiverCompanion Companion = new BootReceiverCompanion();
    public static final Set<String> bootActions = jz.s1(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED"});
    public final Lazy settings;
    public final Lazy scope;
    public final Lazy meshOrchestrator;

    public BootReceiver() {
        this.settings = l2a.I(tt5.SYNCHRONIZED, new BootInitializer(this, (byte) 2));
        this.scope = l2a.I(tt5.SYNCHRONIZED, new BootInitializer(this, (byte) 3));
        this.meshOrchestrator = l2a.I(tt5.SYNCHRONIZED, new BootInitializer(this, (byte) 4));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass() on each argument throws NullPointerException on null before any work starts.
        context.getClass();
        intent.getClass();
        if (!o42.Z0((Iterable) bootActions, intent.getAction())) {
            return;
        }
        if (App.INSTANCE.isInitialized()) {
            Context appContext = context.getApplicationContext();
            // goAsync() has to be called inside onReceive. The broadcast stays open until finish()
            // is called on this PendingResult, which is handed on to BootMeshStarter.
            BroadcastReceiver.PendingResult pendingResult = goAsync();
            mb7.x((CoroutineScope) this.scope.getValue(), null, null, new BootMeshStarter(pendingResult, appContext, this, intent, null), 3);
        } else {
            Log.w("KnitBoot", intent.getAction() + " in a process without the app graph \u2014 ignoring");
        }
    }
}
