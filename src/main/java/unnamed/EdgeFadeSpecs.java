/*
 * Two fade specs built once at class load: fadeIn passes 10.0f then 0.0f, fadeOut the reverse,
 * with final arguments 2 and 1.
 */
package unnamed;

public abstract class EdgeFadeSpecs {
    public static final db7 fadeIn = rga.b0(hr9.b(mb7.y(ab7.s, new EdgeFadeLambda((byte) 0)), true, new CallHandshake((byte) 3)), 10.0f, 0.0f, 2);
    public static final db7 fadeOut = rga.b0(hr9.b(mb7.y(ab7.s, new EdgeFadeLambda((byte) 1)), true, new CallHandshake((byte) 4)), 0.0f, 10.0f, 1);
}
