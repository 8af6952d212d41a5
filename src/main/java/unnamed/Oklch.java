/*
 * Stores a colour as OKLCH lightness, chroma and hue in degrees, and converts it to linear sRGB
 * through OKLab and LMS. Equality and hashing are value-based over the three doubles.
 */
package unnamed;

public final class Oklch {
   public static final ColorSpaceConverter Companion = new ColorSpaceConverter();
   public final double lightness;
   public final double chroma;
   public final double hue;

   public Oklch(double lightness, double chroma, double hue) {
      super();
      this.lightness = lightness;
      this.chroma = chroma;
      this.hue = hue;
   }

   // Converts to linear sRGB, using the given chroma in place of the stored one.
   public final double[] toRgb(double chromaValue) {
      // Polar chroma/hue becomes the Cartesian OKLab a and b axes. With chroma 0 both are 0, so l,
      // m and s all equal lightness cubed. Each matrix row sums to about 1, so lightness 0.5 gives
      // r, g and b of about 0.125.
      double hueRadians = Math.toRadians(this.hue);
      double labA = Math.cos(hueRadians);
      double labB = Math.sin(hueRadians);
      labA = chromaValue * labA;
      labB = chromaValue * labB;
      double lightness = this.lightness;
      // Cubing undoes the cube-root step of OKLab, which gives linear LMS cone responses.
      double l = Math.pow(lightness + 0.3963377774D * labA + 0.2158037573D * labB, 3.0D);
      double m = Math.pow(lightness - 0.1055613458D * labA - 0.0638541728D * labB, 3.0D);
      double s = Math.pow(lightness - 0.0894841775D * labA - 1.291485548D * labB, 3.0D);
      // Results are not clamped. Colours outside the sRGB gamut give channels below 0 or above 1.
      double[] rgb = new double[]{4.0767416621D * l - 3.3077115913D * m + 0.2309699292D * s, -1.2684380046D * l + 2.6097574011D * m - 0.3413193965D * s, -0.0041960863D * l - 0.7034186147D * m + 1.707614701D * s};
      return rgb;
   }

   public String toString() {
      return "Oklch(lightness=" + this.lightness + ", chroma=" + this.chroma + ", hue=" + this.hue + ")";
   }

   public int hashCode() {
      // Combines the same three fields that equals checks, so equal colours hash alike.
      return (Double.hashCode(this.lightness) * 31 + Double.hashCode(this.chroma)) * 31 + Double.hashCode(this.hue);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Oklch)) {
         return false;
      } else {
         Oklch that = (Oklch)other;
         // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
         // Double.hashCode.
         if (Double.compare(this.lightness, that.lightness) != 0) {
            return false;
         } else if (Double.compare(this.chroma, that.chroma) != 0) {
            return false;
         } else {
            return Double.compare(this.hue, that.hue) == 0;
         }
      }
   }
}
