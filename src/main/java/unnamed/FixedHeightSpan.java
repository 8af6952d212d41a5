/*
 * Line-height span that forces each line to a fixed whole-pixel height while keeping the font's
 * descent share.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final   class FixedHeightSpan implements LineHeightSpan {
    public final float height;
    public FixedHeightSpan( float height) {
        this.height = height;
    }
    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanstartv,
            int v,
             Paint.FontMetricsInt fontMetricsInt
    ) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative font height leaves the metrics untouched and avoids dividing by zero
        // below.
        if (fontHeight <= 0) {
            return;
        }
        int targetHeight =(int) (float) Math.ceil((double) this.height);
        float scaledHeight = ((float) targetHeight) * 1.0f;
        // Example: height 20.5 gives target 21. With ascent -16 and descent 4 (fontHeight 20),
        // descent becomes ceil(4 × 21/20) = 5 and ascent becomes 5 − 21 = -16.
        int descent = (int) Math.ceil(((double) fontMetricsInt.descent) * (scaledHeight / ((float) fontHeight)));
        fontMetricsInt.descent = descent;
        fontMetricsInt.ascent = descent - targetHeight;
    }
}
