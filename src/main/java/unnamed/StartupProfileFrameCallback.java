/*
 * On its first frame, posts a ProfileInstallTask for the stored context to the main looper after a
 * delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class StartupProfileFrameCallback implements Choreographer.FrameCallback {
    public final Context context;

    public StartupProfileFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        // nextInt(1000) yields 0 to 999, so the delay falls between 5000 and 5999 ms.
        int nextInt = new Random().nextInt(1000);
        handler.postDelayed(new ProfileInstallTask(this.context, (byte) 0), nextInt + 5000);
    }
}
