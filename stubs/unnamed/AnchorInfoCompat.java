package unnamed;

import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

/** Stand-in: androidx.core's CursorAnchorInfo helper under the code's name: visible line bounds, from API 34. */
public final class AnchorInfoCompat {
    private AnchorInfoCompat() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        if (Build.VERSION.SDK_INT >= 34) {
            builder.addVisibleLineBounds(left, top, right, bottom);
        }
    }
}
