/*
 * Declares seven shared instances that add no fields in this class, so code can tell them apart
 * only by reference identity.
 */
package unnamed;

public final class TypeScaleToken extends ByteArrayUtils2 {
    public static final TypeScaleToken G0 = new TypeScaleToken();
    public static final TypeScaleToken H0 = new TypeScaleToken();
    public static final TypeScaleToken I0 = new TypeScaleToken();
    public static final TypeScaleToken J0 = new TypeScaleToken();
    public static final TypeScaleToken K0 = new TypeScaleToken();
    public static final TypeScaleToken L0 = new TypeScaleToken();
    public static final TypeScaleToken M0 = new TypeScaleToken();
}
