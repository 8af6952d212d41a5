/*
 * Represents a font weight as an int that must lie in 1 to 1000; equality, hash and ordering all
 * use that int alone, and a static table of the nine weights 100 to 900 is built once.
 */
package unnamed;

public final class q84 implements Comparable {

    public final int s;
    public q84(int s) {
        this.s = s;

        // 检查字重范围，必须在 [1, 1000] 区间内
        boolean isValid = 1 <= s && s < 1001;
        // Out-of-range values are reported through m95.a, after the field is already set.
        if (!isValid) {
            m95.a("Font weight can be in range [1, 1000]. Current value: " + s);
        }
    }

    public static final q84 Y;
    public static final q84 X;
    public static final q84 Z;
    public static final q84 j0;
    public static final q84 k0;

    static {
        q84 weight100 = new q84(100);
        q84 weight200 = new q84(200);
        q84 weight300 = new q84(300);
        q84 weight400 = new q84(400);
        q84 weight500 = new q84(500);
        q84 weight600 = new q84(600);
        q84 weight700 = new q84(700);
        q84 weight800 = new q84(800);
        q84 weight900 = new q84(900);

        Y = weight400;
        Z = weight500;
        X = weight600;
        // j0 shares X's instance, weight 600; the list below names it through j0.
        j0 = X;
        k0 = weight700;

        // The array runs 100 through 900 in order, since Y, Z, j0 and k0 are 400, 500, 600 and
        // 700.
        ft2.g0(new q84[]{
                weight100,
                weight200,
                weight300,
                Y,
                Z,
                j0,
                k0,
                weight800,
                weight900
        });
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof q84)) {
            return false;
        }
        return this.s == ((q84)other).s;
    }

    @Override
    public int compareTo(Object other) {
        return je5.I(this.s, ((q84)other).s);
    }

    @Override
    public int hashCode() {
        return this.s;
    }

    @Override
    public String toString() {
        return m62.m(this.s, "FontWeight(weight=", ")");
    }
}
