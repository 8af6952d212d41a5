/*
 * Android View base whose static initializer sets DEFAULT_FLAGS to zero and constructs an
 * OverlayViewStatics.
 */
package unnamed;

import android.view.View;

public abstract class BaseOverlayView extends View implements OverlayViewContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new OverlayViewStatics();
    }
}
