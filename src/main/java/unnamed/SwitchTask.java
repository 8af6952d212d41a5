/*
 * A small deferred task whose opcode picks its action. Opcodes 0 and 2 pass the id of a person or
 * chat hit to a callback, and every other opcode signs out by resetting a flag, stopping the mesh
 * service, clearing notifications and session state, then wiping app data.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.valtalio.knit.mesh.MeshService;
import app.valtalio.translatenative.TranslateJni;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SwitchTask implements fe4 {
    public final byte opcode;
    public final Object first;
    public final Object second;

    /**
     * The meaning and types of first and second depend on opcode, and the casts in invoke rely on
     * that pairing.
     */
    public SwitchTask(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int rawRangeEnd;
        long j;
        // Each case casts its two operands to the types that case expects, so a mismatched
        // construction fails with a ClassCastException.
        byte b = this.opcode;
        Object obj3 = null;
        switch (b) {
            case 0:
                ((Logger2) this.first).invoke(((PersonHit) this.second).nodeId);
                return UnitMarker.INSTANCE;
            case 2:
                ((Logger2) this.first).invoke(((ChatHit) this.second).id);
                return UnitMarker.INSTANCE;
            // 5, the default: signs out. clearApplicationUserData ends the app's process when it succeeds, so the
            // service stop and notification cleanup must run before it. A refusal is only logged.
            default:
                ((BooleanState) this.second).setValue(Boolean.FALSE);
                ((Context) this.first).getClass();
                Context applicationContext = ((Context) this.first).getApplicationContext();
                applicationContext.stopService(new Intent(applicationContext, MeshService.class));
                // All of the app's notifications are cancelled, not only chat ones.
                new NotificationCompatHelper(applicationContext).notificationManager.cancelAll();
                ChatNotificationHelper.Companion.getClass();
                // Stored session state is reset before the data wipe.
                SessionStoreCompanion.reset(applicationContext);
                if (!applicationContext.getSystemService(ActivityManager.class).clearApplicationUserData()) {
                    Log.w("SignOut", "the platform refused to clear the app's data");
                }
                return UnitMarker.INSTANCE;
        }
    }
}
