/*
 * Returns slb.J(nb7.a(), reading), except that Long.MAX_VALUE and Long.MIN_VALUE readings go
 * through slb.C and th3.i.
 */
package unnamed;

public abstract class n4b implements Comparable {
    public static long a(long reading) {
        long now = nb7.a();
        if ((reading - 1L | 1L) == Long.MAX_VALUE) {
            return th3.i(slb.C(reading));
        }
        return slb.J(now, reading);
    }
}
