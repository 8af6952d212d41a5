/*
 * A text span that draws nothing and takes zero width. getSize, called during layout, records the
 * paint's font metrics and marks the span as laid out; getWidth and getFontMetrics depend on that
 * call having happened first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public boolean isLaidOut;
    public Paint.FontMetricsInt fontMetrics;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = fontMetrics;
        if (fontMetricsInt == null) {
            Objects2.throwUninitialized("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    public final int getWidth() {
        if (!isLaidOut) {
            Checks.checkState("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.isLaidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        boolean validHeight = true;
        // Ascent is measured above the baseline, so it is normally negative. For example, ascent
        // -20 with descent 5 passes, while equal values fail.
        if (!(getFontMetrics().descent > getFontMetrics().ascent)) {
            validHeight = false;
        }
        if (!validHeight) {
            Checks.require("Invalid fontMetrics: line height can not be negative.");
        }
        return getWidth();
    }
}
