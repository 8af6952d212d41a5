/*
 * A font weight value with predefined instances from 100 to 900 in steps of 100. Equality, hashing
 * and ordering all use the integer weight alone, so any two instances with the same weight are
 * interchangeable.
 */
package unnamed;

public final class FontWeight implements Comparable {

    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    /**
     * The same instance as SemiBold (600), not a separate weight.
     */
    public static final FontWeight SemiBoldAlias;
    public final int weight;

    static {
        // Nine weights, 100 through 900, are created; only 400, 500, 600 and 700 get named
        // constants, and all nine are passed together to Lists.seal.
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        Normal = fontWeight4;
        FontWeight fontWeight5 = new FontWeight(500);
        Medium = fontWeight5;
        FontWeight fontWeight6 = new FontWeight(600);
        SemiBold = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        Bold = fontWeight7;
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        SemiBoldAlias = fontWeight6;
        Lists.seal(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9});
    }

    /**
     * Stores the weight before validating it. When i falls outside the range 1 to 1000 (tested as
     * 1 <= i < 1001), a message is passed to ErrorReporter.report.
     */
    public FontWeight(int i) {
        boolean z;
        this.weight = i;
        if (1 <= i && i < 1001) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            ErrorReporter.report("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by weight; an argument that is not a FontWeight throws ClassCastException.
        return Objects2.compare(this.weight, ((FontWeight) obj).weight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        // Compares by value, so new FontWeight(700).equals(Bold) is true.
        if (this.weight != ((FontWeight) obj).weight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The weight itself serves as the hash, which stays consistent with equals.
        return this.weight;
    }

    public final String toString() {
        return BuilderFinisher.wrap(this.weight, "FontWeight(weight=", ")");
    }
}
