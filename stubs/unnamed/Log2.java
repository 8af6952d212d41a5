package unnamed;

import android.util.Log;

/**
 * Stand-in: a static facade into which R8 merged log calls (the camera code's Logger) and outlined throws; each member does what the outlined
 * code did.
 */
public final class Log2 {
    private Log2() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportUnexpected(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Throws IllegalStateException with the message (Kotlin's error(message)). */
    public static void fatal(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose stand-in: material3's dynamicDarkColorScheme(context), the wallpaper's scheme as one stand-in object. */
    public static bz0 dynamicDark(android.content.Context context) {
        bz0 scheme = new bz0();
        ComposeStandIn.created(scheme, context, "dark");
        return scheme;
    }

    /** Compose stand-in: material3's dynamicLightColorScheme(context). */
    public static bz0 dynamicLight(android.content.Context context) {
        bz0 scheme = new bz0();
        ComposeStandIn.created(scheme, context, "light");
        return scheme;
    }

    /** The outlined photo picker request (PermissionRequestAction's default kind): images and videos, as the chat's attach button asks. */
    public static androidx.activity.result.PickVisualMediaRequest createRequest() {
        return new androidx.activity.result.PickVisualMediaRequest.Builder()
                .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build();
    }
}
