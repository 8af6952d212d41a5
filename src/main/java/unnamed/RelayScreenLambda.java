/*
 * Composable lambda whose invoke renders one of five bodies chosen by kind, using payload as that
 * body's input and enabled as a flag. Kinds 0 to 2 forward to a spinner background, an icon helper
 * or a cached-icon helper. Kind 3 lays out a group spaced by 12 that holds a body text and an
 * invite text field bound to a ValueHolder. Any other kind shows a play or pause icon together
 * with a String payload. arg1 is cast to the composer and arg2 to an Integer of change flags.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RelayScreenLambda implements Function2 {
    /**
     * invoke casts this to the type that kind requires: Modifier2 for 0, ImageVector for 1,
     * CacheSession for 2, ValueHolder for 3 and String otherwise. A mismatch fails with
     * ClassCastException.
     */
    public final Object payload;
    public final boolean enabled;
    // Selects which composable body invoke() renders.
    public final byte kind;

    public RelayScreenLambda(byte kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * arg1 is accepted but not stored.
     */
    public RelayScreenLambda(Object payload, boolean enabled, int arg1, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Always builds kind 0; flags is ignored, and enabled is true whenever mask is non-zero.
     */
    public RelayScreenLambda(Modifier2 payload, int flags, int mask) {
        this((byte) 0, payload, mask != 0);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        ComposeKey K = (ComposeKey) DrawContext.S0;
        ComposeTheme theme = ComposeTheme.s;
        // enabled as 0 or 1; kinds 0 to 2 pass it on as the helpers' int argument, and the default
        // case uses it to pick the icon.
        int flags = this.enabled ? 1 : 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier2 payload1 = (Modifier2) payload;
                fj2 c = (fj2) arg1;
                ((Integer) arg2).getClass();
                // Kinds 0 to 2 ignore arg2's value and cast it only so that a non-Integer fails
                // fast; each helper receives expandBits(1) as its own flag word.
                SpinnerDefaults.SpinnerBackground(payload1, (Composer) c, ComposeUtilsKt.expandBits(1), flags);
                return unit;
            }
            case 1: {
                ImageVector vector = (ImageVector) payload;
                fj2 c = (fj2) arg1;
                ((Integer) arg2).getClass();
                boolean isEnabled = flags != 0;
                int i = ComposeUtilsKt.expandBits(1);
                Registry.m(vector, isEnabled, c, i);
                return unit;
            }
            case 2: {
                CacheSession cacheSession = (CacheSession) payload;
                fj2 composer = (fj2) arg1;

                ((Integer) arg2).getClass();
                boolean isEnabled = flags != 0;
                int i = ComposeUtilsKt.expandBits(1);
                CachedIcons.s(cacheSession, isEnabled, composer, i);
                return unit;
            }
            case 3: {
                ValueHolder holder = (ValueHolder) payload;
                fj2 c = (fj2) arg1;
                int flags2 = (Integer) arg2;

                // The low two bits of arg2 decide the branch: when c.O returns false the body is
                // skipped and only c.R runs. For example, flags2 = 2 passes 0 and false.
                if (c.O(flags2 & 1, (flags2 & 3) != 2)) {
                    nz0 measurePolicy = BoxLayout.a(new SpacedArrangement(12f, true, new ProtoSerialization((byte) 5)), PolicyKind.o0, c, 6);
                    int hash = Long.hashCode(c.T);
                    ComposeGroup parent = c.l();
                    Modifier2 mod2 = ContextRunner.c0(c, theme);
                    ThemeHolder.m.getClass();
                    c.a0();

                    if (c.S) c.k(K);
                    else c.k0();

                    // The node setters run in a fixed order: measure policy, parent group, hash,
                    // then v, then the modifier. The body's children are emitted afterwards and
                    // closed by c.p(true).
                    ComposerNodeSetter.w(PolicyKind.x0, c, measurePolicy);
                    ComposerNodeSetter.w(PolicyKind.w0, c, parent);
                    ComposerNodeSetter.w(PolicyKind.y0, c, hash);
                    ComposerNodeSetter.v(c);
                    ComposerNodeSetter.w(PolicyKind.v0, c, mod2);

                    ActionButton.b(StringResources.G(R.string.relays_commons_join_body, c), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) c.j(FieldSelector.fieldKey)).k, c, 0, 0, 131070);
                    String val = (String) holder.getValue();
                    // The field shows holder's current value as text, and its modifier is tagged
                    // with the relay_commons_invite_field string.
                    Modifier2 mod3 = ModifierExtensions.W(Base.K(SizeModifiers.d(theme, 1f), "relay_commons_invite_field"));

                    Object value2 = c.L();
                    Object key = ComposeDefaults.a;

                    // A new HolderCallback wrapping holder is created and handed to c.h0 only when
                    // c.L returns the ComposeDefaults.a marker; any other returned value is reused
                    // as the change callback.
                    if (value2 == key) {
                        value2 = new HolderCallback(holder, (byte) 12);
                        c.h0(value2);
                    }

                    Function3 onLongPress_N_Click = DialogComposable.x;
                    // The trailing content gets the same enabled flag that the field itself
                    // receives through this.enabled.
                    FlagContent content = new FlagContent((byte) 2, this.enabled);
                    Function2 composable3TrackingFocus2 = BaseNode.D(-183787567, content, c);
                    FlagFormatter.d(val, (Callback3) value2, mod3, false, null, onLongPress_N_Click, null, null, null, composable3TrackingFocus2, this.enabled, null, null, null, true, 0, 0, null, null, c, 1572912, 12583296, 8245176);
                    c.p(true);
                } else {
                    c.R();
                }

                return unit;
            }
            default: {
                String val = (String) payload;
                fj2 c = (fj2) arg1;
                int flags2 = (Integer) arg2;

                if (c.O(flags2 & 1, (flags2 & 3) != 2)) {
                    MeasurePolicy measurePolicy = AlignmentFactory.c(PolicyKind.g0, false);
                    int hash = Long.hashCode(c.T);
                    ComposeGroup parent = c.l();
                    Modifier2 mod = ContextRunner.c0(c, theme);
                    ThemeHolder.m.getClass();
                    c.a0();

                    if (c.S) c.k(K);
                    else c.k0();

                    ComposerNodeSetter.w(PolicyKind.x0, c, measurePolicy);
                    ComposerNodeSetter.w(PolicyKind.w0, c, parent);
                    ComposerNodeSetter.w(PolicyKind.y0, c, hash);
                    ComposerNodeSetter.v(c);
                    ComposerNodeSetter.w(PolicyKind.v0, c, mod);

                    ImageVector icon;
                    // When enabled is true the icon is Pause, otherwise PlayArrow. Each vector is
                    // built on first use and kept in a static field, so later calls skip the
                    // building.
                    if (flags != 0) {
                        icon = KeyEncoder.h;
                        if (icon == null) {
                            ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Pause", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                            int color = ColorStatics.a;
                            SolidColor brush = new SolidColor(ColorConstants.b);
                            py3 pathBuilder = new py3((byte) 21);
                            pathBuilder.z(6f, 19f);
                            pathBuilder.v(4f);
                            pathBuilder.x(10f, 5f);
                            pathBuilder.x(6f, 5f);
                            pathBuilder.O(14f);
                            pathBuilder.n();
                            pathBuilder.z(14f, 5f);
                            pathBuilder.O(14f);
                            pathBuilder.v(4f);
                            pathBuilder.x(18f, 5f);
                            pathBuilder.v(-4f);
                            pathBuilder.n();
                            ImageVectorBuilder.a(vectorBuilder, (ArrayList) pathBuilder.X, brush);
                            icon = vectorBuilder.b();
                            KeyEncoder.h = icon;
                        }
                    } else {
                        icon = KnitUtil.cachedMiniIcon;
                        if (icon == null) {
                            ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.PlayArrow", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                            int color = ColorStatics.a;
                            SolidColor brush = new SolidColor(ColorConstants.b);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new MoveToNode(8.0f, 5.0f));
                            nodes.add(new RelativeVerticalNode(14f));
                            nodes.add(new RelativeMoveNode(11f, -7f));
                            nodes.add(CloseNode.c);
                            ImageVectorBuilder.a(vectorBuilder, nodes, brush);
                            KnitUtil.cachedMiniIcon = vectorBuilder.b();
                            icon = KnitUtil.cachedMiniIcon;
                        }
                    }

                    // Passes the chosen icon, the String payload, a 22-sized modifier and the a
                    // color from LocalSurfaceColors, with 384 as the flag word.
                    PlaceholderUtils.Placeholder(icon, val, SizeModifiers.h(theme, 22f), ((ColorConstants) c.j(LocalSurfaceColors.a)).a, c, 384, 0);
                    c.p(true);
                } else {
                    c.R();
                }

                return unit;
            }
        }
    }
}
