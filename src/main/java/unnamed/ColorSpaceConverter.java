package unnamed;

public final class ColorSpaceConverter {
    /**
     * Clamps to [0,1], then applies the sRGB transfer curve: linear segment below 0.0031308, else
     * 1.055·v^(1/2.4) − 0.055. Example: 1.0 encodes to 1.0, 0.002 to about 0.0258.
     */
    public static float gammaEncode(double value) {
        double v = cursorColumns.clamp(value, 0.0d, 1.0d);
        return (float) (v <= 0.0031308d ? v * 12.92d : (Math.pow(v, 0.4166666666666667d) * 1.055d) - 0.055d);
    }

    /**
     * Inverse of gammaEncode with no clamping, so out-of-range inputs extrapolate the curve.
     */
    public static double gammaDecode(float value) {
        double d = value;
        return d <= 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    // linear sRGB -> Oklab, then to polar form (lightness, chroma, hue in degrees)
    public static Oklch toOklch(long color) {
        double lr = gammaDecode(ColorComponents.red(color));
        double lg = gammaDecode(ColorComponents.green(color));
        double lb = gammaDecode(ColorComponents.blue(color));
        // Cube roots of the LMS cone responses; the cube root keeps the Oklab axes perceptually
        // even.
        double l = Math.cbrt((lr * 0.4122214708d) + (lg * 0.5363325363d) + (lb * 0.0514459929d));
        double m = Math.cbrt((lr * 0.2119034982d) + (lg * 0.6806995451d) + (lb * 0.1073969566d));
        double s = Math.cbrt((lr * 0.0883024619d) + (lg * 0.2817188376d) + (lb * 0.6299787005d));
        double ok_l = (0.2104542553d * l) + (0.793617785d * m) + (s * (-0.0040720468d));
        double ok_a = (1.9779984951d * l) + ((-2.428592205d) * m) + (0.4505937099d * s);
        double ok_b = (0.0259040371d * l) + (0.7827717662d * m) + ((-0.808675766d) * s);
        double c = Math.hypot(ok_a, ok_b);
        double h = Math.toDegrees(Math.atan2(ok_b, ok_a));
        // Folds atan2's range (-180, 180] into [0, 360); -90 becomes 270.
        return new Oklch(ok_l, c, ((h % 360.0d) + 360.0d) % 360.0d);
    }
}
