package unnamed

/**
 * Runs one of three suspend actions on the renderer, chosen by variant. Variant 0 animates the
 * colour state, if there is one, toward a colour resolved from the renderer's palette. When the
 * palette is null, it uses one built from the theme's colour scheme and typography instead.
 * Variant 1 animates the border stroke toward startWeight only when useLargeSize and compact are
 * both set, and toward endWeight otherwise. In both animations, compact picks a spring spec from
 * the motion set, with fast effects for colour and fast spatial for width, and otherwise a default
 * spec. Any other variant collects the renderer's items.
 */
class RenderPassCoroutine(
    val renderer: LicensesViewModel,
    val variant: Byte
) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                val colorAnimation = renderer.colorState
                if (colorAnimation != null) {
                    val palette = renderer.palette
                    val colorValue = (palette ?: PaletteFactory.fromTheme(
                        ContextRunner2.read(renderer, ColorSchemeKey.local) as ThemeColors,
                        ContextRunner2.read(renderer, TypographyKey.local) as ThemeTypography
                    )).resolveSpec(renderer.compact, false, renderer.useLargeSize)
                    val targetColor = ColorConstants(colorValue)
                    val spec = if (renderer.compact) {
                        CursorColumns.spring(
                            ContextRunner2.read(renderer, SpringSpecKey.local) as MotionSet,
                            SpeedPreset.FastEffects
                        )
                    } else {
                        DefaultSpec()
                    }
                    colorAnimation.animate(targetColor, spec)
                }
            }
            1 -> {
                val strokeAnimation = renderer.borderStroke
                val width = if (renderer.useLargeSize && renderer.compact) renderer.startWeight else renderer.endWeight
                val targetWidth = StrokeWidth(width)
                val spec = if (renderer.compact) {
                    CursorColumns.spring(
                        ContextRunner2.read(renderer, SpringSpecKey.local) as MotionSet,
                        SpeedPreset.FastSpatial
                    )
                } else {
                    DefaultSpec()
                }
                strokeAnimation.animate(targetWidth, spec)
            }
            else -> renderer.collectItems()
        }
    }
}
