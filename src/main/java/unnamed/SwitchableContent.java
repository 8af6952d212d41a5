/*
 * Emits one layout node around the stored content, with its shape chosen by variant. Variant 0
 * uses a modifier sized from Dimens and a measure policy from i70.c, then calls content.h. Any
 * other variant uses a measure policy from lz0.a on the plain modifier and calls content.f with
 * oz0.a. Both branches follow the same sequence: open the node, set the measure policy, locals,
 * key hash and modifier, emit the content, then close with p(true).
 */
package unnamed;

import kotlin.Unit;

public final class SwitchableContent implements ai2 {
    public final byte variant;
    /**
     * Invoked once per h call, inside the node emitted there.
     */
    public final g21 content;

    public SwitchableContent(g21 content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = p87.a;
        mg3 nodeFactory = (mg3) yh3.S0;
        ve4 modifier = ve4.s;
        g21 content = this.content;
        switch (variant) {
            case 0:
                {
                    fj2 composer = (fj2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When composer.O returns false, the branch calls composer.R and emits no
                    // node.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        float spacing = Dimens.spacing;
                        // The first argument is the icon size plus twice the spacing; for example
                        // an icon size of 24 and spacing of 8 give 40, passed together with 40.0F.
                        long size = x60.i(Dimens.iconSize + (spacing + spacing), 40.0F);
                        l72 sizeDefaults = xd6.a;
                        ye4 sizedModifier = xd6.i(modifier, pq1.b(size), pq1.a(size));
                        b04 measurePolicy = i70.c(dj5.g0, false);
                        int keyHash = p83.A(composer);
                        f15 locals = composer.l();
                        ye4 materialized = fm4.c0(composer, sizedModifier);
                        w31.m.getClass();
                        composer.a0();
                        // composer.S selects between k with the node factory and k0.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        qh3.w(dj5.x0, composer, measurePolicy);
                        qh3.w(dj5.w0, composer, locals);
                        m21 setKeyHash = dj5.y0;
                        // The key hash is written when composer.S is set or the stored value
                        // differs from keyHash per p83.c.
                        if (composer.S || !p83.c(composer.L(), keyHash)) {
                            eh0.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        qh3.w(dj5.v0, composer, materialized);
                        // Content runs after all node properties are set and before p(true), so it
                        // is emitted inside this node.
                        content.h(composer, 0);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    fj2 composer = (fj2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same guard as variant 0; on false only composer.R runs.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        nz0 measurePolicy = lz0.a(rz3.g, dj5.o0, composer, 0);
                        int keyHash = p83.A(composer);
                        f15 locals = composer.l();
                        ye4 materialized = fm4.c0(composer, modifier);
                        w31.m.getClass();
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        qh3.w(dj5.x0, composer, measurePolicy);
                        qh3.w(dj5.w0, composer, locals);
                        m21 setKeyHash = dj5.y0;
                        // Same key-hash condition as in variant 0.
                        if (composer.S || !p83.c(composer.L(), keyHash)) {
                            eh0.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        qh3.w(dj5.v0, composer, materialized);
                        // The value 6 is passed as the third argument of content.f, after oz0.a
                        // and the composer.
                        Integer flags = 6;
                        content.f(oz0.a, composer, flags);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
