package unnamed;

import android.view.inputmethod.EditorInfo;

/** Stand-in: androidx.core's EditorInfoCompat API 30 helper under the code's name; it hands on to the platform. */
public final class SurroundingTextApi {
    private SurroundingTextApi() {
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
