/*
 * Holds a shared 16:9 Rational constant, built once in the static initializer.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational SIXTEEN_BY_NINE;

    static {
        SIXTEEN_BY_NINE = new Rational(16, 9);
    }
}
