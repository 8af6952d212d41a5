/*
 * Provides main-thread checks, a freshness test for relay envelopes, and two composer-driven
 * functions that render a license screen. LicenseScreen reads a context from the composer,
 * remembers a loader built from it and the license type, collects the loader's state as a list,
 * and passes that list to LicenseText, which builds a titled screen. Each of the two rendering
 * functions packs per-argument change flags into one int, skips its body when the flags show no
 * change, and registers a restart action holding its own arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.coroutines.CoroutineContext;
import okhttp3.Protocol;

public abstract class KeyEncoder {

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * The threshold depends only on whether the type equals "profile". For a non-profile envelope
     * with sentAt 1,000,000 and l 1,900,000, the difference is 900,000, which is not above
     * 900000L, so the envelope is fresh.
     */
    public static final boolean isFresh(RelayEnvelope relayEnvelope, long l) {
        long threshold = Objects2.areEqual(relayEnvelope.getType(), "profile") ? 46800000L : 900000L;
        return l - relayEnvelope.getSentAt() <= threshold;
    }

    public static final void LicenseScreen(final AssetRequest licenseType, final Clock2 onOpenUrl, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-274361433);
        // Bits 4 or 2 record whether licenseType changed, and bits 32 or 16 record whether
        // onOpenUrl changed. Both are ORed onto the caller's flags.
        int $dirty = ($composer.changed(licenseType.ordinal()) ? 4 : 2) | $changed | ($composer.changedInstance(onOpenUrl) ? 32 : 16);
        // Since 19 is 16|2|1, the masked value equals 18 only when both arguments report unchanged
        // and bit 1 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Context appContext = (Context) $composer.consume(LocalContextProvider.LocalContext);
            // The remembered loader is rebuilt when the context instance or the license type
            // changed.
            boolean invalid = $composer.changedInstance(appContext) | (($dirty & 14) == 4);
            Object valueX = $composer.rememberedValue();
            if (invalid || valueX == ComposeDefaults.Empty) {
                valueX = new LicenseContextCallback(appContext, licenseType, null, (byte) 11);
                $composer.updateRememberedValue(valueX);
            }
            ContentLoader loader = (ContentLoader) valueX;
            // Shifting by 3 moves the flags into the next argument slot. For example, onOpenUrl's
            // 32 becomes 256, which falls inside the 896 mask used for LicenseText's third
            // argument.
            int shifted = $dirty << 3;
            LicenseText(licenseType, (List) KeyEventUtil.collectAsState(licenseType, loader, $composer, (shifted & 112) | 6).getValue(), onOpenUrl, $composer, (shifted & 896) | ($dirty & 14));
        } else {
            $composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores an action with the same arguments, so the group can be run again.
            endRestartGroup.scopeUpdate = new LicenseAction(licenseType, onOpenUrl, $changed);
        }
    }

    public static final void LicenseText(final AssetRequest licenseType, final List licenseTextValueProvider, final Clock2 onOpenUrl, UiComposer $composer, final int $changed) {
        $composer.startRestartGroup(-1948445720);
        int $dirty = ((6 & $changed) == 0 ? ($composer.changed(licenseType.ordinal()) ? 4 : 2) | $changed : $changed) | ($composer.changed(licenseTextValueProvider) ? 32 : 16);
        // The onOpenUrl flag is computed only when the caller left bits 256 and 128 unset.
        if ((384 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenUrl) ? 256 : 128;
        }
        // Since 147 is 128|16|2|1, the body is skipped when all three arguments are unchanged and
        // bit 1 is clear.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer.skipToGroupEnd();
        } else {
            NodeUtils2.screenWithTitle(Base.testTag(ComposeTheme.stringResources, "screen_license_text"), BaseNode.composableLambda(870846116, new LicenseAction(licenseType, onOpenUrl), $composer), null, null, null, 0, 0L, 0L, null, BaseNode.composableLambda(1736766585, new ComposeLambda3(licenseTextValueProvider, (byte) 0), $composer), $composer, 805306422, 508);
        }
        ElementOwner endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.scopeUpdate = new LicenseTextRefresh(licenseType, licenseTextValueProvider, onOpenUrl, $changed);
        }
    }

    public static void checkMainThread() {
        // The message is passed together with the result of isMainThread.
        ComposeUtilsKt.requireStateMessage("Not in application's main thread", isMainThread());
    }
}
