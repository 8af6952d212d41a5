/*
 * Leading-margin span that claims no margin width. On a layout's last line, and only when that
 * line is ellipsized, it translates the canvas right by the line-left offset plus the ellipsis
 * width computed by LayoutMetrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
  @Override
  public final int getLeadingMargin(boolean first) {
    // Zero keeps line indentation unchanged, so the span's only effect is the canvas shift below.
    return 0;
  }

  @Override
  public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                      int baseline, int bottom, CharSequence text, int start,
                                      int end, boolean first, Layout layout) {
    if (layout == null || p == null) return;
    int line = layout.getLineForOffset(start);
    // Only the last line is shifted, and only when it is ellipsized.
    if (line != layout.getLineCount() - 1) {
      return;
    }
    ThreadLocal threadLocal = TextLayoutState.threadLocal;
    if (layout.getEllipsisCount(line) <= 0) {
      return;
    }

    float lineLeft = LayoutMetrics.lineLeft(layout, line, p);
    float ellipsisWidth = LayoutMetrics.ellipsisWidth(layout, line, p);
    float width = lineLeft + ellipsisWidth;

    // A zero sum skips the translate. A nonzero shift is not undone here, so it stays in effect
    // for later drawing on this canvas.
    if (width == 0) return;

    c.translate(width, 0);
  }
}
