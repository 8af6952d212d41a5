package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One Function2 class serves many composable bodies and callbacks. The kind byte picks which body
 * invoke runs, and the meaning of the three capture slots depends on that kind. This file holds the kinds a file of
 * this version creates: 4 (the LoRa surface's content, MediaUiUtils.LoraSurfaceLayout), 24 (MeshStatRow's restart)
 * and MeshScreen's restart, the default; kinds 0 to 23, which no file creates, wait in the piece ComposeLambda4.2.java
 * (its kind 4 there is another lambda, a share dialog, of another version's numbering).
 */
public final class ComposeLambda4 implements Function2 {
    public final byte kind;
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    /**
     * The first argument goes to captureA and the second to captureB here. The Object-taking
     * constructors below swap them.
     */
    public ComposeLambda4(byte kind, int unused, Function0 onCrop, kotlin.Function base, Object back) {
        this.kind = kind;
        this.captureA = onCrop;
        this.captureB = base;
        this.captureC = back;
    }

    /**
     * Same slot mapping as the constructor above. The extra int is ignored.
     */
    public ComposeLambda4(Object a, Object b, Object c, int unused, byte kind) {
        this.kind = kind;
        this.captureB = a;
        this.captureA = b;
        this.captureC = c;
    }

    /**
     * Kind 4: captureA holds the surface's content.
     */
    public ComposeLambda4(Object content, byte kind) {
        this.kind = kind;
        this.captureA = content;
        this.captureB = null;
        this.captureC = null;
    }

    /**
     * a is the ComposerHost and b is a boxed Integer of change flags.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        Object composer = this.captureC;
        Object composer2 = this.captureB;
        Object composer3 = this.captureA;
        byte obj = this.kind;
        ComposeKey composeKey = (ComposeKey) NodeFactories.GROUP_KEY;
        ComposeTheme composeTheme = ComposeTheme.THEME;
        CompositionLocalKey composerKt = ComposeDefaults.EMPTY;
        // Any kind without its own case, 25 (MeshScreen's restart) among them, falls to the default body.
        switch (obj) {
            case 4: {
                // The LoRa surface's content: the caller's rows in one padded column (the padding is a guess, as
                // FieldLogIntro pads its column).
                r92 content = (r92) composer3;
                cg4 c = (cg4) a;
                int changed = ((Integer) b).intValue();
                if (c.R(changed & 1, (changed & 3) != 2)) {
                    db7 padded = rga.a0(f5a.d(ab7.s, 1.0F), 0.0F, 12.0F);
                    t52 columnPolicy = s52.a(dj.d, xy8.t0, c, 0);
                    int keyHash = Long.hashCode(c.T);
                    a88 locals = c.l();
                    db7 materialized = lu0.C(c, padded);
                    c.d0();
                    if (c.S) {
                        c.k(rq5.X0);
                    } else {
                        c.n0();
                    }
                    cy8.k(xy8.D0, c, columnPolicy);
                    cy8.k(xy8.C0, c, locals);
                    cy8.k(xy8.E0, c, Integer.valueOf(keyHash));
                    cy8.j(c);
                    cy8.k(xy8.B0, c, materialized);
                    content.invoke(new ft(), c, 6);
                    c.p(true);
                } else {
                    c.U();
                }
                return unit;
            }
            case 24:
                String str6 = (String) composer2;
                String str7 = (String) composer3;
                String str8 = (String) composer;
                ComposerHost composer26 = (ComposerHost) a;
                ((Integer) b).intValue();
                MeshScreenKt.MeshStatRow(str6, str7, str8, composer26, ComposeUtilsKt.expandBits(385));
                return unit;
            default:
                Clock2 clock215 = (Clock2) composer3;
                Clock2 clock216 = (Clock2) composer2;
                MetPeersViewModel metPeersViewModel = (MetPeersViewModel) composer;
                ComposerHost composer27 = (ComposerHost) a;
                ((Integer) b).intValue();
                MeshScreenKt.MeshScreen(clock215, clock216, metPeersViewModel, composer27, ComposeUtilsKt.expandBits(1));
                return unit;
        }
    }
}
