/*
 * Static helpers: one substitutes a lazily supplied float for NaN, one scales the alpha of a
 * packed color, and signOut tears down running app state in a fixed order, ending with a platform
 * data wipe.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import app.valtalio.knit.mesh.MeshService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AppHelpers2 {
    /**
     * Only NaN calls the provider, so it runs at most once and only when needed; infinities and
     * zero are returned as given.
     */
    public static final float takeOrElse(float f, Clock provider) {
        return Float.isNaN(f) ? ((Number) provider.get()).floatValue() : f;
    }

    public static void signOut(Context context) {
        // Throws NullPointerException early when context is null.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.stopService(new Intent(applicationContext, MeshService.class));
        NotificationManagerCompat.from(applicationContext).cancelAll();
        SessionStore.Companion.getClass();
        SessionStoreCompanion.reset(applicationContext);
        // Runs after the service stop and session reset; a false return is only logged, so signOut
        // never reports failure.
        if (!applicationContext.getSystemService(ActivityManager.class).clearApplicationUserData()) {
            Log.w("SignOut", "the platform refused to clear the app's data");
        }
    }

    public static final long applyAlpha(float alpha, long color) {
        // NaN, or alpha at or above 1, leaves color unchanged; otherwise the current value is
        // scaled, e.g. alpha 0.5 on 0.8 from ColorUtils.alpha gives 0.4.
        if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
            return ColorUtils.withAlpha(ColorUtils.alpha(color) * alpha, color);
        }
        return color;
    }
}
