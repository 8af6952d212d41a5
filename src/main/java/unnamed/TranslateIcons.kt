package unnamed

/**
 * The icon of a translated chat preview. Placeholder art (the app's own icon is missing): one solid shape, a
 * square of 16 in the 24 viewport.
 */
object TranslateIcons {
    private var cached: ImageVector? = null

    fun icon(): ImageVector {
        cached?.let { return it }
        val builder = ImageVectorBuilder2("Filled.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(4.0f, 4.0f)
        path.lineTo(20.0f, 4.0f)
        path.lineTo(20.0f, 20.0f)
        path.lineTo(4.0f, 20.0f)
        path.closePath()
        ImageVectorBuilder2.addPath(builder, path.commands, SolidBrush(PaintDefaults.BLACK))
        val built: ImageVector = builder.build()
        cached = built
        return built
    }
}
