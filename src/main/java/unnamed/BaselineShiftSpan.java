package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that shifts the baseline by a given ratio of the text's ascent.
 *
 * @property ratio The ratio to shift the baseline. Positive values shift the text up, negative values shift down.
 */
public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ratio;

    public BaselineShiftSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // ascent() is negative, so a positive ratio gives a negative shift, which raises the text.
        // For example, ascent -20 and ratio 0.33 give ceil(-6.6) = -6.
        float shift = (float) Math.ceil(paint.ascent() * ratio);
        paint.baselineShift += (int) shift;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Apply the same logic to keep measurements consistent
        float shift = (float) Math.ceil(paint.ascent() * ratio);
        paint.baselineShift += (int) shift;
    }
}
