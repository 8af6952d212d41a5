/*
 * Composable placeholder drawing. Placeholder resolves defaults, namely the modifier and a color
 * from LocalSurfaceColors, turns the image vector into a painter with FlowBuilder.y, and delegates
 * to PlaceholderImpl. PlaceholderImpl draws the painter in a box with an optional color filter,
 * optional description semantics and a fallback size. Both methods merge per-parameter changed
 * bits, ask composer.O whether they may skip, and register a restart object on the scope so
 * recomposition can call them again with the same arguments.
 */
package unnamed;

public abstract class PlaceholderUtils
{
    public static final Modifier2 DefaultModifier;
    static {
        // Size modifier used when the painter offers no usable intrinsic size.
        DefaultModifier = SizeModifiers.h(ComposeTheme.s, BaseNode.LARGE_SIZE);
    }

    public static final void Placeholder(final dy2 imageVector, final String contentDescription, Modifier2 modifier2, long color, fj2 composer, final int changed, final int defaults) {
        composer.Y(-126890956);
        int dirty;
        // Each parameter owns a slot: 0x6, 0x30, 0x180 and 0xC00. When the caller's slot is 0, the
        // composer compares the value and sets the higher bit for changed or the lower bit for
        // same. For example, a new imageVector with changed 0 gives dirty bit 4.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(imageVector) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.f(contentDescription) ? 32 : 16);
        }
        // Bit 0x4 of defaults means no modifier was supplied. The slot is then set to 384 (0x180),
        // so the modifier is never compared.
        final int defaultModifier = defaults & 0x4;
        if (defaultModifier != 0x0) {
            dirty |= 384;
        }
        else {
            if ((changed & 0x180) == 0x0) {
                dirty |= (composer.f(modifier2) ? 256 : 128);
            }
        }
        if ((changed & 0xC00) == 0x0) {
            int colorBits;
            // When the color is defaulted (bit 0x8), its slot is set to 1024 without comparing,
            // because the real color is only read later from LocalSurfaceColors.
            if ((defaults & 0x8) == 0x0 && composer.e(color)) {
                colorBits = 2048;
            }
            else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        Modifier2 resolvedModifier;
        // Mask 0x493 keeps bit 0 and the low bit of every slot. A result of 0x492 means all four
        // parameters reported same, so composer.O may skip unless bit 0 forces composition.
        if (composer.O(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            composer.T();
            // When bit 0 is set and composer.y is false, default resolution is skipped and only
            // the color slot bits (mask 0x1C00) are cleared.
            if ((changed & 0x1) != 0x0 && !composer.y()) {
                composer.R();
                if ((defaults & 0x8) != 0x0) {
                    dirty &= 0xFFFFE3FF;
                }
            }
            else {
                if (defaultModifier != 0x0) {
                    modifier2 = ComposeTheme.s;
                }
                if ((defaults & 0x8) != 0x0) {
                    // The default color is the a field of the current LocalSurfaceColors value.
                    ColorConstants colorConstants = (ColorConstants)composer.j(LocalSurfaceColors.a);
                    color = colorConstants.a;
                    dirty &= 0xFFFFE3FF;
                }
            }
            resolvedModifier = modifier2;
            composer.q();
            // The description, modifier and color slots are copied from dirty. The painter slot is
            // fixed at 0x8 rather than copied.
            PlaceholderUtils.PlaceholderImpl(FlowBuilder.y(imageVector, composer), contentDescription, resolvedModifier, color, composer, (dirty & 0x70) | 0x8 | (dirty & 0x380) | (dirty & 0x1C00));
        }
        else {
            composer.R();
            resolvedModifier = modifier2;
        }
        final WhHolder scope = composer.s();
        if (scope != null) {
            // The restart object stores the resolved modifier and the original changed and
            // defaults values.
            scope.d = new PlaceholderRestart(imageVector, contentDescription, resolvedModifier, color, changed, defaults);
        }
    }

    public static final void PlaceholderImpl(final dx4 painter, final String contentDescription, final Modifier2 modifier2, final long color, fj2 composer, final int changed) {
        composer.Y(-2142239481);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            int painterBits;
            // The painter is compared with composer.h, the other parameters with f or e.
            if (composer.h(painter)) {
                painterBits = 4;
            }
            else {
                painterBits = 2;
            }
            dirty = painterBits | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.f(contentDescription) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.f(modifier2) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            int colorBits;
            if (composer.e(color)) {
                colorBits = 2048;
            }
            else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if (composer.O(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            composer.T();
            if ((changed & 0x1) != 0x0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            int colorChanged;
            // The color is compared again only when bit 12 is set in its slot. For example, slot
            // 0x1000 XOR 0xC00 gives 0x1C00, which is above 2048. Otherwise the color counts as
            // changed only when its slot equals 2048.
            if (((dirty & 0x1C00) ^ 0xC00) > 2048 && composer.e(color)) {
                colorChanged = 1;
            }
            else {
                if ((dirty & 0xC00) == 2048) {
                    colorChanged = 1;
                }
                else {
                    colorChanged = 0;
                }
            }
            Object filter = composer.L();
            // The filter is rebuilt only when the color changed or the slot is empty.
            // ColorConstants.UNSPECIFIED stores null, so no tint is applied.
            if (colorChanged != 0 || filter == ComposeDefaults.a) {
                if (PackedLongs.equal(color, ColorConstants.UNSPECIFIED)) {
                    filter = null;
                }
                else {
                    filter = new g20(5, color);
                }
                composer.h0(filter);
            }
            final g20 colorFilter = (g20)filter;
            Modifier2 semanticsModifier;
            Modifier2 sizeModifier = semanticsModifier = ComposeTheme.s;
            if (contentDescription != null) {
                composer.X(-536990979);
                int descriptionChanged;
                // The description counts as changed when its slot bits equal 0x20.
                if ((dirty & 0x70) == 0x20) {
                    descriptionChanged = 1;
                }
                else {
                    descriptionChanged = 0;
                }
                Object semantics = composer.L();
                if (descriptionChanged != 0 || semantics == ComposeDefaults.a) {
                    semantics = new TextEffect(contentDescription, (byte)1);
                    composer.h0(semantics);
                }
                // Semantics are added only for a non-null description, from a remembered
                // TextEffect. Otherwise semanticsModifier stays the empty ComposeTheme.s.
                semanticsModifier = ClickableModifier.b(sizeModifier, false, (Callback3)semantics);
                composer.p(false);
            }
            else {
                composer.X(-536832197);
                composer.p(false);
            }
            // Unspecified or infinite intrinsic sizes fall back to the default size.
            final long intrinsicSize = painter.h();
            if (!PackedLongs.equal(intrinsicSize, 9205357640488583168L)) {
                final long size = painter.h();
                // The upper 32 bits hold the width and the lower 32 bits the height, as float
                // bits. The fallback applies only when both are infinite, so a painter with one
                // finite side keeps its own size.
                if (Float.isInfinite(Float.intBitsToFloat((int)(size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)))) {
                    sizeModifier = PlaceholderUtils.DefaultModifier;
                }
            }
            else {
                sizeModifier = PlaceholderUtils.DefaultModifier;
            }
            // Modifier order is the caller's modifier, then the size, then the painter drawing
            // from Registry.J with the filter, then the semantics.
            AlignmentFactory.box(Registry.J(modifier2.then(sizeModifier), painter, q91.b, colorFilter, 22).then(semanticsModifier), composer, 0);
        }
        else {
            composer.R();
        }
        final WhHolder scope = composer.s();
        if (scope != null) {
            scope.d = new PlaceholderImplRestart(painter, contentDescription, modifier2, color, changed);
        }
    }

    /** A Spacer with the given modifier, as the settings rows call it here. */
    public static Object provideLocalsAndContent(Object composer, Object modifier) {
        return Spacers.spacer(composer, modifier);
    }
}
