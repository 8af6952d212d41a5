/*
 * Works out one landscape target size from the device's displays and caches it. getCachedSize
 * computes the size lazily through computeTargetSize, which gets a display from selectDisplay,
 * reads its real size, replaces a tiny size with a quirk or fallback size, turns it landscape,
 * caps it at 1920x1080 and may swap in a larger extra-cropping size. The size and the display
 * array are kept in volatile fields guarded by one lock. A DisplayChangeListener built around this
 * resolver is registered on the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * DisplaySizeResolver: Computes and caches the target size of the display.
 */
public final class DisplaySizeResolver {

    public final DisplayManager displayManager;

    /**
     * Filled once by getCachedSize under the lock and then reused, so the size is computed only
     * once.
     */
    public volatile Size cachedSize;
    /**
     * Fetched on first use by selectDisplay and reused by later calls.
     */
    public volatile Display[] displays;

    public final Object lock;

    /**
     * A non-null value in either holder means that quirk applies; computeTargetSize checks only
     * for null.
     */
    public final QuirkHolder extraCroppingState;
    public final CameraBackendConfig smallDisplayState;

    public static volatile DisplaySizeResolver instance;

    public static final ByteTag tagHolder;

    public static final Size maxResolution;
    public static final Size minPreviewSize;
    public static final Size fallbackSize;

    public DisplaySizeResolver(Context context) {
        this.extraCroppingState = new QuirkHolder((byte) 0);
        this.smallDisplayState = new CameraBackendConfig((byte) 29);
        this.lock = new Object();
        DisplayChangeListener listener = new DisplayChangeListener(this, (byte) 0);
        Object service = context.getSystemService("display");
        DisplayManager displayManager = (DisplayManager) service;
        displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    public final Size getCachedSize() {

        // The first caller computes the size and later callers reuse it. computeTargetSize reaches
        // selectDisplay, which takes the same lock again; Java monitors are reentrant, so this
        // nesting does not block.
        synchronized (this.lock) {
            Size cachedSize;
            if (this.cachedSize != null) {
                cachedSize = this.cachedSize;
            } else {
                this.cachedSize = computeTargetSize();
                cachedSize = this.cachedSize;
            }
            return cachedSize;
        }
    }

    public final Size computeTargetSize() {
        Point outPoint = new Point();
        // Passes false, so the largest display by area is used even if it is off.
        Display display = this.selectDisplay(false);
        display.getRealSize(outPoint);
        Size size = new Size(outPoint.x, outPoint.y);

        // Displays reporting an abnormally small size use the per-model quirk size or a default.
        if (ResolutionDefaults.area(size) < ResolutionDefaults.area(minPreviewSize)) {
            // Example: a 300x200 display has area 60000, which is below 320x240 = 76800, so the
            // size becomes the model's quirk size or 640x480.
            Size quirkSize;
            if ((SmallDisplaySizeQuirk) smallDisplayState.value != null) {
                String model = Build.MODEL;
                Locale locale = Locale.ROOT;
                // Locale.ROOT makes the upper-casing independent of the device language, so the
                // map key matches under every locale.
                String modelUpper = model.toUpperCase(locale);

                Map quirkMapAll = SmallDisplaySizeQuirk.a;
                Object quirkObj = quirkMapAll.get(modelUpper);
                quirkObj.getClass();

                quirkSize = (Size) quirkObj;
            } else {
                quirkSize = null;
            }
            size = quirkSize != null ? quirkSize : fallbackSize;

        }


        // Portrait sizes are swapped to landscape, so 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }

        Size maxRes = maxResolution;
        // Caps by area: 2400x1080 has 2,592,000 pixels, which is more than 1920x1080 = 2,073,600,
        // so the result becomes 1920x1080.
        if (ResolutionDefaults.area(maxRes) < ResolutionDefaults.area(size)) {
            size = maxRes;
        }

        QuirkHolder extraCroppingState = this.extraCroppingState;
        boolean extraCroppingEnabled =
                extraCroppingState.value != null;
        if (extraCroppingEnabled) {
            // When the extra-cropping quirk applies, its PRIV stream size replaces the result only
            // if it has strictly more pixels, and it is then returned without the 1920x1080 cap.
            Size verifiedSize = ExtraCroppingQuirk.b(StreamConfigType.PRIV);
            if (verifiedSize != null) {
                int resolution1 = verifiedSize.getWidth() * verifiedSize.getHeight();
                int resolution2 = size.getWidth() * size.getHeight();

                if (resolution1 > resolution2) {
                    return verifiedSize;
                }
            }
        }

        return size;
    }

    /**
     * Returns the only display when there is exactly one. Otherwise it scans every display by
     * real-size area and tracks both the largest overall and the largest that is not STATE_OFF;
     * preferPresentation picks the latter when one exists. An empty array leaves both unset and
     * raises IllegalStateException.
     */
    public final Display selectDisplay(boolean preferPresentation) {
        Display[] displays;
        synchronized (this.lock) {
            if (this.displays != null) {
                displays = this.displays;
            } else {
                displays = this.displayManager.getDisplays();
                this.displays = displays;
            }
        }

        Display defaultDisplay;
        if (displays.length == 1) {
            defaultDisplay = displays[0];
            return defaultDisplay;
        } else {
            Display largest = null;
            int largestRealSizeArea = -1;

            Display largestPresentationDisplay = null;
            int largestPresentationDisplayRealSizeArea = -1;

            Point realSize;
            int realSizeArea;
            for (Display display : displays) {
                realSize = new Point();
                display.getRealSize(realSize);
                realSizeArea = realSize.x * realSize.y;
                // The strict comparison keeps the earlier display when two displays have equal
                // area.
                if (realSizeArea > largestRealSizeArea) {
                    largest = display;
                    largestRealSizeArea = realSizeArea;
                }

                if (display.getState() != Display.STATE_OFF) {
                    realSizeArea = realSize.x * realSize.y;
                    if (realSizeArea > largestPresentationDisplayRealSizeArea) {
                        largestPresentationDisplay = display;
                        largestPresentationDisplayRealSizeArea = realSizeArea;
                    }
                }
            }

            if (preferPresentation && largestPresentationDisplay != null) {
                largest = largestPresentationDisplay;
            }

            if (largest == null) {
                String displaysText = Arrays.toString(displays);
                String message = ("No displays found from " + displaysText + '!').toString();
                throw new IllegalStateException(message);
            } else {
                return largest;
            }
        }
    }

    static {
        tagHolder = new ByteTag((byte) 29);
        maxResolution = new Size(1920, 1080);
        minPreviewSize = new Size(320, 240);
        fallbackSize = new Size(640, 480);
    }
}
