package unnamed

/**
 * The avatars of groups and people (chat list rows, the group list, the clipboard's author row) and the icon of
 * the About screen's licences row. Both avatars hand on to the person avatar: its picture from the hash or
 * address, its letters and colour from the name and key. The licences icon is placeholder art (the app's own
 * icon is missing): one solid shape, a page of 14 by 18 in the 24 viewport.
 */
object Avatars {
    private var licenses: ImageVector? = null

    /** A group's avatar: the group's picture (or name) and key; the members' faces are not drawn. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun groupAvatar(
        picture: Any?, key: Any?, members: Any?, size: Float,
        modifier: Any?, shape: Any?, description: Any?, onClick: Any?, clickLabel: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) = avatar(
        picture, null, key, size, modifier, shape, description, onClick, clickLabel, composer, changed, defaults
    )

    /** A person's avatar: picture address, display name and handle. */
    @JvmStatic
    fun avatar(
        picture: Any?, name: Any?, key: Any?, size: Float,
        modifier: Any?, shape: Any?, description: Any?, onClick: Any?, clickLabel: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) {
        UiSupport.personAvatar<Any?>(
            picture, name, key, size, modifier, shape, description, onClick, clickLabel, false, composer,
            changed, defaults
        )
    }

    @JvmStatic
    fun licensesIcon(): ImageVector {
        licenses?.let { return it }
        val builder = ImageVectorBuilder2("Filled.Licenses", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(5.0f, 3.0f)
        path.lineTo(19.0f, 3.0f)
        path.lineTo(19.0f, 21.0f)
        path.lineTo(5.0f, 21.0f)
        path.closePath()
        ImageVectorBuilder2.addPath(builder, path.commands, SolidBrush(PaintDefaults.BLACK))
        val built: ImageVector = builder.build()
        licenses = built
        return built
    }
}
