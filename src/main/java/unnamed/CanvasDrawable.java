/*
 * Something that reports readiness, width, height and size, and draws itself onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawable {
    boolean isReady();

    void draw(Canvas canvas);

    int getHeight();

    long getSize();

    int getWidth();
}
