/*
 * A two-argument callback that casts its inputs to a PlaceScope and a float and forwards them,
 * with the stored flags, to UrlTokens.project. Mode 0 passes false and any other mode passes true;
 * the float result is boxed.
 */
package unnamed;

public final class ProjectionFunction2 implements BinaryFunction {

    public final byte mode;

    public final ByteFlag[] flags;

    public ProjectionFunction2(ByteFlag[] flags, byte mode) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PlaceScope scope = (PlaceScope) first;
        float value = (Float) second;
        switch (this.mode) {
            case 0:
                return Float.valueOf(UrlTokens.project(scope, false, this.flags, value));
            default:
                return Float.valueOf(UrlTokens.project(scope, true, this.flags, value));
        }
    }
}
