/*
 * Seek source whose c() returns true, whose f maps any position to one point (position, 0) used as
 * both ends of the result, and whose h returns a fixed constant.
 */
package unnamed;

public final class StaticDurationSource implements on9 {
    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final nn9 f(long position) {
        qn9 point = new qn9(position, 0L);
        return new nn9(point, point);
    }

    @Override
    public final long h() {
        return -9223372036854775807L;
    }
}
