/*
 * Builds a fixed light and a fixed dark color scheme once, when the class loads, and offers a
 * composable wrapper that picks the scheme for the content. It then remembers the app's extra
 * colors, harmonizing them with the primary color when dynamic color applies. It also reads
 * whether system animations are off. It provides those values and an overscroll factory to the
 * content through three locals. Skipped passes reuse earlier results through the composer, and a
 * restart lambda lets the call run again with the same arguments.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;

public abstract class KnitTheme {
    /**
     * Both schemes are shared by every call and are chosen only when dynamic color does not apply.
     */
    public static final bz0 darkColorScheme;
    public static final bz0 lightColorScheme;

    static {
        // The argument list mixes light and dark palette entries in fixed positions, so each
        // position must keep its order.
        lightColorScheme = ColorSchemeFactory.light(
                Palette.lightPrimary, Palette.lightOnPrimary, Palette.lightPrimaryContainer,
                Palette.lightOnPrimaryContainer, Palette.darkPrimary, Palette.lightSecondary, Palette.lightOnSecondary,
                Palette.lightSecondaryContainer, Palette.lightOnSecondaryContainer, Palette.lightTertiary,
                Palette.lightOnTertiary, Palette.lightTertiaryContainer, Palette.lightOnTertiaryContainer,
                Palette.lightBackground, Palette.lightOnBackground, Palette.lightSurface, Palette.lightOnSurface,
                Palette.lightSurfaceVariant, Palette.lightOnSurfaceVariant, Palette.lightPrimary,
                Palette.lightInverseSurface, Palette.lightInverseOnSurface, Palette.lightError, Palette.lightOnError,
                Palette.lightErrorContainer, Palette.darkOnSurfaceVariant, SharedPalette.outline,
                Palette.lightBackground, Palette.lightScrim, Palette.lightSurfaceBright, Palette.lightSurfaceVariant,
                Palette.lightSurfaceContainerHigh, SharedPalette.surfaceContainerHighest,
                Palette.lightSurfaceContainerLow, Palette.lightPrimaryContainer, Palette.darkPrimary,
                Palette.lightOnPrimaryContainer, Palette.darkPrimaryContainer, Palette.lightSecondaryContainer,
                Palette.darkSecondary, Palette.lightOnSecondaryContainer, Palette.darkSecondaryContainer,
                Palette.lightTertiaryContainer, Palette.darkTertiary, Palette.lightOnTertiaryContainer,
                Palette.darkTertiaryContainer, 50331648, 0);

        darkColorScheme = ColorSchemeFactory.dark(
                Palette.darkPrimary, Palette.darkOnPrimary, Palette.darkPrimaryContainer,
                Palette.darkOnPrimaryContainer, Palette.lightPrimary, Palette.darkSecondary, Palette.darkOnSecondary,
                Palette.darkSecondaryContainer, Palette.darkOnSecondaryContainer, Palette.darkTertiary,
                Palette.darkOnTertiary, Palette.darkTertiaryContainer, Palette.darkOnTertiaryContainer,
                Palette.darkBackground, Palette.darkOnBackground, Palette.darkSurface, Palette.darkOnSurface,
                Palette.darkSurfaceVariant, Palette.darkOnSurfaceVariant, Palette.darkPrimary, Palette.darkOnSurface,
                Palette.lightInverseSurface, Palette.darkError, Palette.darkOnError, Palette.darkErrorContainer,
                Palette.darkSurfaceVariant, SharedPalette.outline, Palette.darkOutlineVariant, Palette.darkScrim,
                Palette.darkSurfaceBright, Palette.darkSurfaceContainer, Palette.lightOnBackground,
                Palette.darkSurfaceContainerHighest, Palette.darkBackground, Palette.lightPrimaryContainer,
                Palette.darkPrimary, Palette.lightOnPrimaryContainer, Palette.darkPrimaryContainer,
                Palette.lightSecondaryContainer, Palette.darkSecondary, Palette.lightOnSecondaryContainer,
                Palette.darkSecondaryContainer, Palette.lightTertiaryContainer, Palette.darkTertiary,
                Palette.lightOnTertiaryContainer, Palette.darkTertiaryContainer, 50331648);
    }

    /**
     * darkTheme can be replaced by the system night setting below, and the replaced value is the
     * one passed on to the restart lambda.
     */
    public static final void KnitThemeContent(boolean darkTheme, boolean dynamicColor, g21 content, fj2 composer,
            int changed) {
        composer.Y(-266560579);
        // Bit 2 is always set, and 32 or 16 records whether composer.g saw dynamicColor change.
        // For example, changed 0 with a change gives 0|2|32 = 34.
        int flags = changed | 2 | (composer.g(dynamicColor) ? 32 : 16);
        boolean animationsDisabled = false;
        // The body runs unless the bits under mask 0x93 equal 146. With flags 34, 34 & 0x93 = 2,
        // so it runs; otherwise the pass is skipped through R.
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            composer.T();
            // When bit 1 of changed is set and composer.y() is false, the default is skipped and
            // the caller's darkTheme is kept.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // The uiMode night bits (mask 48) equal 32 when night mode is on, so this replaces
                // the argument with the system setting.
                darkTheme = (((Configuration) composer.j(LocalContextProvider.configuration)).uiMode & 48) == 32;
            }
            composer.q();
            bz0 colorScheme;
            // Dynamic schemes need API level 31 or later. Below that, the fixed schemes are used
            // even if dynamicColor is true.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // Each branch opens and closes its own keyed group so that the composer can tell
                // the branches apart between passes.
                composer.X(288729246);
                Context context = (Context) composer.j(LocalContextProvider.context);
                if (darkTheme) {
                    colorScheme = Log2.dynamicDark(context);
                } else {
                    colorScheme = Log2.dynamicLight(context);
                }
                composer.p(false);
            } else if (darkTheme) {
                composer.X(288917974);
                composer.p(false);
                colorScheme = darkColorScheme;
            } else {
                composer.X(288986453);
                composer.p(false);
                colorScheme = KnitTheme.lightColorScheme;
            }
            boolean dynamicEnabled = dynamicColor && Build.VERSION.SDK_INT >= 31;
            long primary = colorScheme.a;
            // Plain | runs all three checks on every pass, so each key is recorded. With || a true
            // first check would skip recording the others.
            boolean inputsChanged = composer.g(darkTheme) | composer.g(dynamicEnabled) | composer.e(primary);
            Object remembered = composer.L();
            EmptyMarker empty = ComposeDefaults.empty;
            // The colors are rebuilt when any key changed or nothing has been stored yet.
            if (inputsChanged || remembered == empty) {
                ExtendedColors baseColors;
                if (darkTheme) {
                    baseColors = ExtendedColorsDefaults.dark();
                } else {
                    baseColors = ExtendedColorsDefaults.light();
                }
                if (dynamicEnabled) {
                    // Harmonize the app's extra colors with the dynamic primary color
                    Iterable entries = baseColors.entries();
                    // Presizes from the entry count, or 10 when collectionSizeOrDefault cannot
                    // tell.
                    ArrayList harmonized = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(entries, 10));
                    for (ExtendedColor entry : (Iterable<ExtendedColor>) entries) {
                        harmonized.add(entry.harmonizedWith(colorScheme.a));
                    }
                    // Rebuilds the color set from the base set with the harmonized entries in
                    // place of the originals.
                    remembered = ExtendedColors.withEntries(baseColors, harmonized);
                } else {
                    remembered = baseColors;
                }
                // Stores the result so that later passes with the same keys reuse it.
                composer.h0(remembered);
            }
            ExtendedColors appColors = (ExtendedColors) remembered;
            ValueWrapperFactory lowest = PressScaleAnimations.DEFAULT_SPRING;
            composer.X(-332778777);
            // In inspection mode the settings lookup is skipped and animationsDisabled stays
            // false, but the group is still closed.
            if ((Boolean) composer.j(InspectionModeLocal.current)) {
                composer.p(false);
            } else {
                // Animations count as disabled when the system animator duration scale is zero
                ContentResolver cr = ((Context) composer.j(LocalContextProvider.context)).getContentResolver();
                boolean resolverChanged = composer.f(cr);
                Object stateValue = composer.L();
                if (resolverChanged || stateValue == empty) {
                    // A missing setting reads as 1.0. For example, a scale of 0 gives true
                    // (animations disabled), while 0.5 gives false.
                    stateValue = c66.E(Settings.Global.getFloat(cr, "animator_duration_scale", 1.0F) <= 0.0F);
                    composer.h0(stateValue);
                }
                MutableState disabledState = (MutableState) stateValue;
                // The observer is rebuilt when the state or the resolver changes, so it always
                // captures the current pair.
                boolean observerChanged = composer.f(disabledState) | composer.h(cr);
                Object observer = composer.L();
                if (observerChanged || observer == empty) {
                    observer = new CapturingLambda(cr, disabledState, (byte) 11);
                    composer.h0(observer);
                }
                gf4.N(cr, (Callback3) observer, composer);
                animationsDisabled = (Boolean) disabledState.getValue();
                composer.p(false);
            }
            // In order, the three values carry the animation-disabled flag, the app colors and the
            // overscroll factory.
            ProvidedValue[] provided = new ProvidedValue[3];
            provided[0] = lowest.provides(animationsDisabled);
            provided[1] = ExtendedColorsDefaults.local().provides(appColors);
            FactoryLocal overscrollLocal = OverscrollLocals.factory;
            long glowColor = colorScheme.a;
            PaddingSpec padding = OverscrollDefaults.padding;
            Context context = (Context) composer.j(LocalContextProvider.context);
            Density2 density = (Density2) composer.j(LayoutLocals.density);
            // The factory is built anew on each pass that reaches here, from the current context,
            // the density, the primary color and the default padding.
            provided[2] = overscrollLocal.provides(new OverscrollEffectFactory(context, density, glowColor, padding));
            // The content runs inside these locals, wrapped in a keyed composable lambda that also
            // receives the chosen scheme.
            CombineFlowsKt.provide(provided,
                    BaseNode.composableLambda(137363197, new ContentLambda(colorScheme, content, (byte) 14), composer),
                    composer, 48);
        } else {
            composer.R();
        }
        ElementOwner scope = composer.s();
        if (scope != null) {
            // The lambda captures the original changed bits, not flags, so the restart recomputes
            // flags the same way.
            scope.onRecompose = new KnitThemeRestartLambda(darkTheme, dynamicColor, content, changed);
        }
    }
}
