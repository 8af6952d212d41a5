package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in: CameraX's PreviewView under the code's name, the view the camera's preview goes to (nothing is drawn
 * here; its surface provider is the view itself). The scanner posts what it read to it.
 */
public final class oi8 extends FrameLayout {
    public enum ScaleType { FILL_CENTER }

    public ScaleType scaleType = ScaleType.FILL_CENTER;

    public oi8(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Object getSurfaceProvider() {
        return this;
    }
}
