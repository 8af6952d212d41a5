package unnamed

/**
 * The settings screen's profile row (SettingsSectionsKt.profileRow): the own name, the alias under it, and the
 * avatar (its source and key, as the avatar composable takes them).
 */
class ProfileState(
    @JvmField val name: String,
    @JvmField val alias: String?,
    @JvmField val avatarSource: String?,
    @JvmField val avatarKey: String?,
)
