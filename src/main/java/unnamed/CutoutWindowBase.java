package unnamed;

import android.view.Window;

public abstract class CutoutWindowBase extends WindowAdjuster {
    @Override
    public void applyCutout(Window window) {
        window.getClass();
        // Value 1 is the short-edges display cutout mode of WindowManager.LayoutParams.
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
