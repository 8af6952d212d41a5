/*
 * Draws a two-state switch through an fj2 composer. drawSwitch resolves the default enabled state
 * and colors, then calls drawSwitchTrack, which picks track, border and thumb colors from checked
 * and enabled and emits a track node that contains a thumb node. Both methods pack per-parameter
 * bits into a dirty integer, three bits per parameter starting at bit 1. Both store a replay
 * object in the scope returned by composer.s(). The size constants all come from he0.
 */
package unnamed;

public abstract class ToggleStyle {
    public static final float thumbDiameter = he0.A1;
    public static final float trackWidth = he0.K1;
    public static final float iconSize = he0.H1;
    public static final float trackHeight = he0.E1;
    /**
     * Half of the height left over around the thumb: if trackHeight were 32 and thumbDiameter 24,
     * the padding would be 4.
     */
    public static final float thumbPadding = (ToggleStyle.trackHeight - ToggleStyle.thumbDiameter) / 2.0F;
    public static final hf6 thumbSpring = new hf6();

    public static final void drawSwitch(boolean checked, ye4 modifier, boolean enabled, gq6 colors, fj2 composer, int changed, int defaults) {
        composer.Y(-263339167);
        // Pack the "changed" state of each parameter into the dirty flags
        int dirty;
        // Slot 0 (bits 1–3, mask 6) belongs to checked. The composer is asked only when the caller
        // left that slot unset, and the answer gives 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(null) ? 32 : 16;
        }
        // 0xd80 fills both bits of slots 2 and 3 (0x180 and 0xc00) without asking. When defaults
        // bit 0x10 is set, 0x6000 also fills slot 4, which holds enabled; slot 5 gets 0x10000 when
        // unset, and slot 6 is always filled.
        int dirty1 = dirty | 0xd80;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty1 = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.g(enabled) ? 16384 : 8192;
        }
        int dirty2 = ((0x30000 & changed) == 0 ? dirty1 | 0x10000 : dirty1) | 0x180000;
        boolean enabledValue = true;
        gq6 usedColors;
        ye4 usedModifier;
        // The second argument is false only when bit 0 of dirty2 is clear and the low bit of every
        // slot (bits 1, 4, 7 … 19) is set. A checked slot reported as 4 leaves bit 1 clear, which
        // makes it true.
        if (composer.O(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composer.T();
            ye4 empty = ve4.s;
            int flags;
            // When bit 0 of changed is set and composer.y() is false, the passed modifier and
            // colors are kept; otherwise defaults are resolved below.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                flags = dirty2 & ~0x70000;
                usedModifier = modifier;
                usedColors = colors;
            } else {
                // enabled keeps its argument unless defaults bit 0x10 is set, in which case it
                // becomes true.
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                bz0 scheme = (bz0) composer.j(dz0.a);
                usedColors = scheme.k0;
                long surface = scheme.p;
                // Build the default colors once and cache them on the color scheme
                if (usedColors == null) {
                    long checkedThumb = dz0.d(scheme, he0.z1);
                    long checkedTrack = dz0.d(scheme, he0.C1);
                    long transparent = vy0.f;
                    long checkedIcon = dz0.d(scheme, he0.B1);
                    long uncheckedThumb = dz0.d(scheme, he0.J1);
                    long uncheckedTrack = dz0.d(scheme, he0.M1);
                    long uncheckedBorder = dz0.d(scheme, he0.I1);
                    long uncheckedIcon = dz0.d(scheme, he0.L1);
                    long disabledCheckedThumbBase = dz0.d(scheme, he0.l1);
                    // Each disabled color combines a scheme color with an he0 value through vy0.b
                    // and then gf4.k0 with the scheme's p color. Enabled colors take a single
                    // dz0.d lookup, and both checked borders use vy0.f.
                    long disabledCheckedThumb = gf4.k0(vy0.b(he0.m1, disabledCheckedThumbBase), surface);
                    long disabledCheckedTrackBase = dz0.d(scheme, he0.p1);
                    float disabledTrackAlpha = he0.q1;
                    long disabledCheckedTrack = gf4.k0(vy0.b(disabledTrackAlpha, disabledCheckedTrackBase), surface);
                    long disabledCheckedIconBase = dz0.d(scheme, he0.n1);
                    long disabledCheckedIcon = gf4.k0(vy0.b(he0.o1, disabledCheckedIconBase), surface);
                    long disabledUncheckedThumbBase = dz0.d(scheme, he0.r1);
                    long disabledUncheckedThumb = gf4.k0(vy0.b(he0.s1, disabledUncheckedThumbBase), surface);
                    long disabledUncheckedTrack = gf4.k0(vy0.b(disabledTrackAlpha, dz0.d(scheme, he0.v1)), surface);
                    long disabledUncheckedBorder = gf4.k0(vy0.b(disabledTrackAlpha, dz0.d(scheme, he0.w1)), surface);
                    long disabledUncheckedIconBase = dz0.d(scheme, he0.t1);
                    long disabledUncheckedIcon = gf4.k0(vy0.b(he0.u1, disabledUncheckedIconBase), surface);
                    usedColors = new gq6(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb,
                            uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack,
                            transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon);
                    scheme.k0 = usedColors;
                }
                // Clears bits 16–18, the slot tested with 0x30000, before the flags are forwarded.
                flags = dirty2 & ~0x70000;
                enabled = enabledValue;
                usedModifier = empty;
            }
            composer.q();
            composer.X(1768604058);
            Object remembered = composer.L();
            // When composer.L() returns c41.a, a fresh bh4 from eh0.f(composer) is used; any other
            // stored value is reused as is.
            bh4 interactions = (bh4) (remembered == c41.a ? eh0.f(composer) : remembered);
            composer.p(false);
            ye4 sized = xd6.o(usedModifier.P(empty));
            float width = ToggleStyle.trackWidth;
            float height = ToggleStyle.trackHeight;
            ye4 bounded = sized.P(new wd6(width, height, width, height, false));
            ya6 thumbShape = eb6.b(he0.x1, composer);
            // Remaps slots to drawSwitchTrack's order. Checked moves up three from bits 1–3 to
            // bits 4–6, enabled moves down six from bits 13–15 to bits 7–9, and bits 10–12 move up
            // to 13–15. For example, flags 0x4004 gives 0x120.
            int shifted = flags << 3;
            drawSwitchTrack(bounded, checked, enabled, usedColors, interactions, thumbShape, composer,
                    flags >> 6 & 0x380 | shifted & 0x70 | shifted & 0xe000);
        } else {
            composer.R();
            usedModifier = modifier;
            usedColors = colors;
        }
        wh5 scope = composer.s();
        if (scope != null) {
            // The scope keeps an iq6 holding the resolved modifier and colors together with the
            // original changed and defaults.
            scope.d = new iq6(checked, usedModifier, enabled, usedColors, changed, defaults);
        }
    }

    public static final void drawSwitchTrack(ye4 modifier, boolean checked, boolean enabled, gq6 colors, bh4 interactions, ya6 thumbShape, fj2 composer, int changed) {
        composer.Y(-670917213);
        int dirty;
        if ((changed & 6) == 0) {
            // Uses the same packing as drawSwitch, here for seven parameters at masks 6, 0x30,
            // 0x180, 0xc00, 0x6000, 0x30000 and 0x180000; bits the caller already set are kept.
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(interactions) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(thumbShape) ? 1048576 : 524288;
        }
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Each color is picked from colors in the order enabled-checked, enabled-unchecked,
            // disabled-checked, disabled-unchecked: track b, f, j, n; thumb a, e, i, m; border c,
            // g, k, o.
            long trackColor = enabled ? checked ? colors.b : colors.f : checked ? colors.j : colors.n;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.a;
                } else {
                    thumbColor = colors.e;
                }
            } else if (checked) {
                thumbColor = colors.i;
            } else {
                thumbColor = colors.m;
            }
            ya6 trackShape = eb6.b(he0.G1, composer);
            float borderWidth = he0.F1;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.c : colors.g;
            } else {
                borderColor = checked ? colors.k : colors.o;
            }
            mg6 border = new mg6(borderColor);
            // Wraps the caller's modifier with a p60 of width he0.F1 and borderColor, then fm4.E
            // with trackColor, both in trackShape.
            ye4 track = fm4.E(modifier.P(new p60(borderWidth, border, trackShape)), trackColor, trackShape);
            // Outer box: the track
            b04 trackPolicy = i70.c(dj5.Y, false);
            int trackHash = p83.A(composer);
            f15 trackLocals = composer.l();
            ye4 trackModifier = fm4.c0(composer, track);
            w31.m.getClass();
            // The track node follows a fixed sequence that the thumb node repeats. It branches on
            // composer.S between k(factory) and k0(), then writes policy, locals, hash and
            // modifier through qh3.w.
            composer.a0();
            boolean inserting = composer.S;
            mg3 factory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            m21 setPolicy = dj5.x0;
            qh3.w(setPolicy, composer, trackPolicy);
            m21 setLocals = dj5.w0;
            qh3.w(setLocals, composer, trackLocals);
            m21 setHash = dj5.y0;
            // The hash is written only when composer.S is true or when the value from composer.L()
            // differs from trackHash.
            if (composer.S || !p83.c(composer.L(), trackHash)) {
                eh0.y(trackHash, composer, trackHash, setHash);
            }
            m21 setModifier = dj5.v0;
            qh3.w(setModifier, composer, trackModifier);
            // Inner box: the thumb
            ve4 empty = ve4.s;
            l10 thumbAlignment = dj5.f0;
            // The thumb is aligned by dj5.f0 inside the track and gets an l07 built from the
            // interactions and checked. It then gets a qp5 of half he0.D1 and a thumbColor fill in
            // thumbShape.
            ye4 thumb = fm4.E(j23.a(n70.a.a(empty, thumbAlignment).P(new l07(interactions, checked, be3.G(rf4.FastSpatial, composer))), interactions,
                    qp5.a(he0.D1 / 2.0F, 4, 0L, false)), thumbColor, thumbShape);
            b04 thumbPolicy = i70.c(dj5.g0, false);
            int thumbHash = p83.A(composer);
            f15 thumbLocals = composer.l();
            ye4 thumbModifier = fm4.c0(composer, thumb);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qh3.w(setPolicy, composer, thumbPolicy);
            qh3.w(setLocals, composer, thumbLocals);
            if (composer.S || !p83.c(composer.L(), thumbHash)) {
                eh0.y(thumbHash, composer, thumbHash, setHash);
            }
            qh3.w(setModifier, composer, thumbModifier);
            composer.X(1236071411);
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        wh5 scope = composer.s();
        if (scope != null) {
            // Like drawSwitch, this stores in the scope's d field an hq6 built from every argument
            // of this call.
            scope.d = new hq6(modifier, checked, enabled, colors, interactions, thumbShape, changed);
        }
    }
}
