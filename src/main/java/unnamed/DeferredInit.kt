package unnamed

/** TelecomCallPlacer's provider (kind 18): the system's call manager of its registry, registered with Telecom when first asked. */
class DeferredInit(private val placer: TelecomCallPlacer, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = placer.registry.manager
}
