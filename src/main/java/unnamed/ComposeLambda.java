package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * One class backs five composable call sites. $tag picks the branch in m, and each constructor
 * maps its arguments onto the shared fields in its own way, so the casts in m must match that
 * mapping.
 */
public final class ComposeLambda implements BinaryFunction {
    public final byte $tag;
    public final Object arg0;
    public final Object arg1;
    public final boolean arg2;
    public final Object arg4;

    /**
     * The trailing int is not stored; the same holds for the other constructors that take one.
     */
    public ComposeLambda(boolean z, fe4 first, fe4 second, fe4 third, int i) {
        this.$tag = 0;
        this.arg2 = z;
        this.arg0 = first;
        this.arg1 = second;
        this.arg4 = third;
    }

    public ComposeLambda(fe4 first, boolean z, BarContentState state, fe4 second) {
        this.$tag = 1;
        this.arg0 = first;
        this.arg2 = z;
        this.arg4 = state;
        this.arg1 = second;
    }

    public ComposeLambda(TranslationDirection direction, boolean z, fe4 first, fe4 second, int i) {
        this.$tag = 2;
        this.arg4 = direction;
        this.arg2 = z;
        this.arg0 = first;
        this.arg1 = second;
    }

    public ComposeLambda(fe4 first, Logger2 callback, boolean z, ChatListViewModel viewModel, int i) {
        this.$tag = 3;
        this.arg0 = first;
        this.arg1 = callback;
        this.arg2 = z;
        this.arg4 = viewModel;
    }

    public ComposeLambda(String str, boolean z, List list, Logger2 callback) {
        this.$tag = 4;
        this.arg0 = str;
        this.arg2 = z;
        this.arg1 = list;
        this.arg4 = callback;
    }

    @Override
    public final Object m(Object composerValue, Object changedValue) {
        Object extra = this.arg4;
        boolean z = this.arg2;
        byte i = this.$tag;
        Unit unit = UnitMarker.INSTANCE;
        Object second = this.arg1;
        Object first = this.arg0;
        cg4 composer = (cg4) composerValue;
        switch (i) {
            case 0:
                ((Integer) changedValue).getClass();
                CallScreenKt.TalkButton(z, (fe4) first, (fe4) second, (fe4) extra, composer, ChangedFlags.q(1));
                return unit;
            case 1:
                int j = ((Integer) changedValue).intValue();
                // The low two bits of the changed flags feed composer.R; when it returns false the
                // content is skipped through U.
                if (!composer.R(j & 1, (j & 3) != 2)) {
                    composer.U();
                } else {
                    ex.b(sg6.g, null, FlowSharing.e0(151604144, new CallbackContent((fe4) first, (byte) 9), composer), FlowSharing.e0(-1474547161, new ToggleContent(z, (BarContentState) extra, (fe4) second), composer), 0.0F, null, null, composer, 3462, 242);
                }
                return unit;
            case 2:
                ((Integer) changedValue).getClass();
                CryptoComposeUtils.DraftOptionsMenu((TranslationDirection) extra, z, (fe4) first, (fe4) second, composer, ChangedFlags.q(9));
                return unit;
            case 3:
                ((Integer) changedValue).getClass();
                ChatListKt.ChatListContent((fe4) first, (Logger2) second, z, (ChatListViewModel) extra, composer, ChangedFlags.q(1));
                return unit;
            // Only tag 4 reaches here, because the constructors set $tag to 0 through 4.
            default:
                String str = (String) first;
                Iterable list = (List) second;
                Logger2 callback = (Logger2) extra;
                int j2 = ((Integer) changedValue).intValue();
                if (composer.R(j2 & 1, (j2 & 3) != 2)) {
                    ll9 scrollState = CryptoComposeUtils.rememberDefaultState(composer);
                    ab7 modifier = ab7.s;
                    db7 scrolled = CryptoComposeUtils.applyOrientationModifier(modifier, scrollState, true);
                    t52 measurePolicy = s52.a(CoroutineIntrinsics.d, MeshSupport.topBias, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    Policy locals = composer.l();
                    db7 materialized = Delay2.C(composer, scrolled);
                    ComposerCompanion.m.getClass();
                    composer.d0();
                    // S decides which of the two calls runs; both paths then write the same four
                    // values in the same order.
                    if (composer.S) {
                        composer.k(rq5.X0);
                    } else {
                        composer.n0();
                    }
                    cy8.k(MeshSupport.neverEqualC, composer, measurePolicy);
                    cy8.k(MeshSupport.neverEqualB, composer, locals);
                    cy8.k(MeshSupport.neverEqualD, composer, Integer.valueOf(hash));
                    cy8.j(composer);
                    cy8.k(MeshSupport.neverEqualA, composer, materialized);
                    if (str != null) {
                        // Each branch opens a group with its own key, so present and absent titles
                        // stay distinct; the p(false) below closes whichever was opened.
                        composer.a0(2104756319);
                        PanelBuilder.b(str, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.a0(822946061);
                    }
                    composer.p(false);
                    if (!z) {
                        composer.a0(822988221);
                        for (LanguageCode language : (Iterable<LanguageCode>) list) {
                            String code = language.code;
                            // A new click callback is built only when callback or code changed or
                            // nothing is stored yet (bc2.a); otherwise the stored one is reused.
                            boolean f = composer.f(callback) | composer.f(code);
                            Object onClick = composer.O();
                            if (f || onClick == bc2.a) {
                                onClick = new StringCallbackInvoker(callback, code, (byte) 7);
                                composer.k0(onClick);
                            }
                            hh7.h((fe4) onClick, f5a.d(modifier, 1.0F), false, null, null, null, FlowSharing.e0(773211625, new LabelContent(code, (byte) 2), composer), composer, 805306416, 508);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(823280365);
                        composer.p(false);
                    }
                    // p(true) pairs with the d0 call above; every a0 group inside has already been
                    // closed with p(false).
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
