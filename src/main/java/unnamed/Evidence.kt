package unnamed

/**
 * The crash guard of the on-device text model (StartupAction 9 binds it, ComponentFactory2 27 makes it, Filter
 * takes it): the load state it keeps in the settings under a model's key is matched against [modelName], the
 * build's stamp ("22|" and the build fingerprint), and [lastExit] tells how the process last ended.
 */
class Evidence(
    @JvmField val settings: SettingsStore,
    @JvmField val lastExit: () -> ProcessExitEvidence?,
    @JvmField val modelName: String,
) {
    /** The stamp a stored load state must carry to count for this build (SwitchingSuspendLambda 13). */
    @JvmField val ownerId: String = modelName

    companion object
}
