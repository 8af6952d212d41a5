/*
 * Computes one set of CAM16 viewing-condition constants at class load and exposes them as DEFAULT.
 * The static block passes the white point through the XYZ-to-CAM16 matrix and derives the degree
 * of adaptation and the per-channel discount factors from it. It then works out the
 * luminance-level factor, the background ratio and the induction factor, and compresses the
 * adapted white to get its achromatic response. The constructor only stores values, so every
 * derived number comes from that block.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float adaptationLuminance;
    public final float adaptationLuminanceRoot;
    public final float baseLightness;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float chromaticityFactor;
    /**
     * One factor per R, G and B channel, in that order; the constructor stores the array it is
     * given.
     */
    public final float[] discountFactorRgb;
    public final float luminanceRatio;
    public final float surround;
    public final float whitePointAchromatic;

    public CamViewingConditions(float luminanceRatio, float whitePointAchromatic, float brightnessInduction, float chromaticInduction, float surround, float chromaticityFactor, float[] discountFactorRgb, float adaptationLuminance, float adaptationLuminanceRoot, float baseLightness) {
        this.luminanceRatio = luminanceRatio;
        this.whitePointAchromatic = whitePointAchromatic;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surround = surround;
        this.chromaticityFactor = chromaticityFactor;
        this.discountFactorRgb = discountFactorRgb;
        this.adaptationLuminance = adaptationLuminance;
        this.adaptationLuminanceRoot = adaptationLuminanceRoot;
        this.baseLightness = baseLightness;
    }

    // Default viewing conditions: mid-grey background (L* = 50) under the default white point.
    static {
        float[] whitePoint = AppUtilities.whitePointD65;
        float L = (float) (Math.pow(0.5689655172413793D, 3.0d) * 100.0d * 63.66197723675813d / 100.0d);

        float[][] matrix = AppUtilities.xyzToCam16Matrix;
        float x = whitePoint[0];
        float y = whitePoint[1];
        float z = whitePoint[2];
        // Each of rW, gW and bW is the dot product of one matrix row with the white point's X, Y
        // and Z.
        float[] row = matrix[0];
        float sum = row[0] * x;
        sum += y * row[1];
        float rW = row[2] * z + sum;
        row = matrix[1];
        sum = row[0] * x;
        sum += y * row[1];
        float gW = row[2] * z + sum;
        row = matrix[2];
        sum = x * row[0];
        sum += y * row[1];
        float bW = z * row[2] + sum;

        // The raw degree is clamped to [0, 1] below, so a raw 1.05 would become 1 and a raw -0.1
        // would become 0.
        float degree = 1.0F - (0.2777778F * (float) Math.exp((-L - 42.0F) / 92.0F)) * 1.0F;

        float adaptationDegree;
        if (degree > 1) {
            adaptationDegree = 1.0F;
        } else if (degree < 0) {
            adaptationDegree = 0.0F;
        } else {
            adaptationDegree = degree;
        }

        // With full adaptation (1) a channel gets 100 divided by its white response; with none (0)
        // the factor is 100/rW·0 + 1 - 0 = 1, which leaves that channel unscaled.
        float rgbDFactor1 = 100.0F / rW * adaptationDegree + 1.0F - adaptationDegree;
        float rgbDFactor2 = 100.0F / gW * adaptationDegree + 1.0F - adaptationDegree;
        float rgbDFactor3 = 100.0F / bW * adaptationDegree + 1.0F - adaptationDegree;
        float[] discountFactorRgb = new float[]{rgbDFactor1, rgbDFactor2, rgbDFactor3};

        float k = 1.0F / (5.0F * L + 1.0F);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0F - k4;
        // Blends a cube-root term and a linear term in L, weighted by k^4; because k = 1/(5L + 1)
        // shrinks as L grows, the linear term fades for large L.
        float adaptationLuminance = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(L * 5.0d) + k4 * L;

        // Ratio of the background's Y to the white point's Y; it feeds both baseLightness and the
        // induction factor.
        float luminanceRatio = (float) (Math.pow(0.5689655172413793D, 3.0d) * 100.0d) / whitePoint[1];
        double ratio = luminanceRatio;
        float baseLightness = (float) Math.sqrt(ratio) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratio, 0.20000000298023224D);

        float[] rgb = new float[]{
                (float) Math.pow(discountFactorRgb[0] * adaptationLuminance * rW / 100.0F, 0.41999998688697815D),
                (float) Math.pow(discountFactorRgb[1] * adaptationLuminance * gW / 100.0F, 0.41999998688697815D),
                (float) Math.pow(discountFactorRgb[2] * adaptationLuminance * bW / 100.0F, 0.41999998688697815D)};

        float r = rgb[0];
        float g = rgb[1];
        float b = rgb[2];
        // Each adapted white channel x goes through x·400/(x + 27.13), which approaches 400 as x
        // grows.
        float[] rgbA = new float[]{r * 400.0F / (r + 27.13F), g * 400.0F / (g + 27.13F), 400.0F * b / (b + 27.13F)};
        float rgPart = rgbA[0] * 2.0F + rgbA[1];
        float whitePointAchromatic = (rgbA[2] * 0.05F + rgPart) * induction;

        // The same induction value fills both brightnessInduction and chromaticInduction, and the
        // fourth root of adaptationLuminance is stored precomputed.
        DEFAULT = new CamViewingConditions(luminanceRatio, whitePointAchromatic, induction, induction, 0.69000006F, 1.0F, discountFactorRgb, adaptationLuminance, (float) Math.pow(adaptationLuminance, 0.25D), baseLightness);
    }
}
