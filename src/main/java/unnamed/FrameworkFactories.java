/*
 * Gathers static one-call wrappers around Android framework APIs; each returns or mutates the
 * framework object directly.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.MediaRecorder;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.textclassifier.TextSelection;

public abstract class FrameworkFactories {
    public static Font getFirstFont(PositionedGlyphs glyphs) {
        // Reads index 0, so the glyphs must hold at least one entry.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes a single space with text and context ranges 0 to 1, origin 0,0 and left-to-right
        // direction, using paint's font settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static WifiAwareNetworkSpecifier.Builder createNetworkSpecifierBuilder(PublishDiscoverySession session) {
        return new WifiAwareNetworkSpecifier.Builder(session);
    }

    public static ScrollCaptureTarget createScrollTarget(GestureHandler2 view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        // The view is cast through Object to android.view.View, so a GestureHandler2 that is not a
        // View throws ClassCastException.
        return new ScrollCaptureTarget((android.view.View) (Object) view, localVisibleRect, positionInWindow, callback);
    }

    public static void queryStashState(PictureInPictureUiState state) {
        // The stash flag is read and its value discarded.
        state.isStashed();
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        // Mutates the given builder so the request also asks for a text classification.
        builder.setIncludeTextClassification(true);
    }
}
