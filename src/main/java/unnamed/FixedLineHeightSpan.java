/*
 * Line-height span that scales each line's font metrics to a fixed pixel height and keeps the
 * font's descent-to-height proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int v, Paint.FontMetricsInt fontMetricsInt) {
        int originalHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // With a zero or negative font height there is no ratio to scale by, so the metrics are
        // left unchanged.
        if (originalHeight <= 0) {
            return;
        }
        // Example: ascent -8, descent 2, lineHeight 14.2 gives height 10 and target 15, so ratio
        // 1.5, descent ceil(3.0) = 3 and ascent 3 - 15 = -12.
        int spacingHeight = (int)(float)Math.ceil(this.lineHeight);
        float ratio = (float)spacingHeight * 1.0f / (float)originalHeight;
        fontMetricsInt.descent = (int)Math.ceil((double)fontMetricsInt.descent * (double)ratio);
        fontMetricsInt.ascent = fontMetricsInt.descent - spacingHeight;
    }
}
