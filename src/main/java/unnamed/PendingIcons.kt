package unnamed

/** The icon of a chat preview whose translation is still running: the clock (Filled.Schedule). */
object PendingIcons {
    private var cachedSchedule: ImageVector? = null

    fun icon(composer: Composer): ImageVector = scheduleIcon()

    fun scheduleIcon(): ImageVector {
        val cached: ImageVector? = cachedSchedule
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val black = PaintDefaults.BLACK
        val mg = SolidBrush(black)
        val py = PathBuilder()
        py.moveTo(11.99f, 2.0f)
        py.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        py.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
        py.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        py.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
        py.close()
        py.moveTo(12.0f, 20.0f)
        py.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        py.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
        py.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
        py.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
        py.close()
        ImageVectorBuilder2.addPath(builder, py.commands, mg)
        val mg1 = SolidBrush(black)
        // The hands: from 12.5,7 left to 11, down 6, then out to the right and back.
        val hands = PathBuilder()
        hands.moveTo(12.5f, 7.0f)
        hands.horizontalTo(11.0f)
        hands.verticalToRelative(6.0f)
        hands.lineToRelative(5.25f, 3.15f)
        hands.lineToRelative(0.75f, -1.23f)
        hands.lineToRelative(-4.5f, -2.67f)
        hands.close()
        ImageVectorBuilder2.addPath(builder, hands.commands, mg1)
        val built: ImageVector = builder.build()
        cachedSchedule = built
        return built
    }
}
