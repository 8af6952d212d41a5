/*
 * Checks whether a Size fits a given aspect ratio. It accepts exact matches, and also sizes whose
 * sides land within 16 pixels of the ratio once one side is aligned to a multiple of 16.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatios2 {
    public static final Rational ratio16By9 = new Rational(16, 9);
    public static final Rational ratio3By4 = new Rational(3, 4);
    public static final Rational ratio4By3 = new Rational(4, 3);
    public static final Rational ratio9By16 = new Rational(9, 16);

    // Matches the size against the ratio, tolerating dimensions that were rounded to a multiple of 16.
    public static boolean isSupportedResolution(Rational rational, Size size) {
        Size minimumSize = ResolutionDefaults.b;
        if (rational != null) {
            // android.util.Rational reduces both values, so 1920x1080 equals 16:9 here and returns
            // true at once.
            if (!rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
                int width = size.getWidth();
                // Sizes whose pixel count is below ResolutionDefaults.a(minimumSize) are rejected
                // before any tolerance test.
                if (size.getHeight() * width < ResolutionDefaults.a(minimumSize)) {
                    return false;
                }
                int alignedWidth = size.getWidth();
                int height = size.getHeight();
                Rational inverse = new Rational(rational.getDenominator(), rational.getNumerator());
                if (alignedWidth % 16 != 0) {
                    if (height % 16 == 0) {
                        return isNearRatio(alignedWidth, height, inverse);
                    }
                    return false;
                }
                if (height % 16 != 0) {
                    return isNearRatio(height, alignedWidth, rational);
                }
                // With both sides aligned, 1920x1088 at 16:9 gives 16*1072/9 = 1905.8, which lies
                // inside (1904, 1936), so it passes; otherwise the width is shifted down 16 and
                // tested against the inverse ratio.
                if (!isNearRatio(Math.max(0, height - 16), alignedWidth, rational)) {
                    alignedWidth -= 16;
                    if (!isNearRatio(Math.max(0, alignedWidth), height, inverse)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isNearRatio(int i, int i2, Rational rational) {
        ActionExecutor.m(i2 % 16 == 0);
        // Both bounds are exclusive: i scaled by the ratio must lie strictly between i2-16
        // (floored at 0) and i2+16.
        double scaled = (double) (rational.getNumerator() * i) / rational.getDenominator();
        return scaled > ((double) Math.max(0, i2 - 16)) && scaled < ((double) (i2 + 16));
    }
}
