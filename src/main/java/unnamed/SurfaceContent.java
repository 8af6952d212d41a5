/*
 * Holds eleven surface settings and, in the two-argument callback m, either calls composer.U() or
 * builds one layout node from them. On the build path the stored modifier is extended step by
 * step. A color from spacing and weight and an elevation in pixels feed the surface modifier. The
 * result is written into the composer with a measure policy, local map and key hash before content
 * is emitted.
 */
package unnamed;

public final class SurfaceContent implements ve4 {
    public final db7 modifier;
    public final z0a background;
    public final long spacing;
    public final float weight;
    public final eu0 alignment;
    public final boolean clip;
    public final ff7 shape;
    public final boolean enabled;
    public final fe4 border;
    public final float elevation;
    public final r92 content;
    public SurfaceContent(db7 modifier, z0a background, long spacing, float weight, eu0 alignment, boolean clip, ff7 shape, boolean enabled, fe4 border, float elevation, r92 content) {
        this.modifier = modifier;
        this.background = background;
        this.spacing = spacing;
        this.weight = weight;
        this.alignment = alignment;
        this.clip = clip;
        this.shape = shape;
        this.enabled = enabled;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
    }
    @Override
    public final Object m(Object changed, Object $changed) {
        cg4 composer = (cg4) changed;
        // The second argument must be a Number; only its low two bits feed the branch test, so
        // flags of 2 pass false as the second value.
        int changedFlags = ((Number) $changed).intValue();
        if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            ms4 ignoredLocal = ic5.a;
            c87 companion = c87.s;
            db7 baseModifier = this.modifier.B(companion);
            long color = vma.e(spacing, weight, composer);
            Object density = composer.j(gf2.h);
            float elevation = this.elevation;
            // Elevation is converted through the value read from composer.j(gf2.h), which must be
            // an o03.
            float elevationPx = ((o03) density).l0(elevation);
            db7 surfaceModifier = vma.d(baseModifier, background, color, alignment, elevationPx);
            k99 indication = i99.a(0.0F, 7, 0L, false);
            boolean enabled = this.enabled;
            fe4 border = this.border;
            db7 clickableModifier = l2a.l(cm.E0(surfaceModifier, clip, this.shape, indication, enabled, null, border));
            ri6 measurePolicy = wu0.c(xy8.Y, true);
            int keyHash = Long.hashCode(composer.T);
            a88 localMap = composer.l();
            db7 materialized = lu0.C(composer, clickableModifier);
            // Create or reuse the layout node, then set its policy, locals, key hash and modifier
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            } else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, localMap);
            w92 setKeyHash = xy8.E0;
            // The key hash is written only when composer.S is set or the stored value differs from
            // it.
            if (composer.S || !je5.A(composer.O(), keyHash)) {
                SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            cy8.k(xy8.B0, composer, materialized);
            Utils.emitContent(0, content, composer, true);
        } else {
            composer.U();
        }
        // Both branches return the same zhb.a value.
        return zhb.a;
    }
}
