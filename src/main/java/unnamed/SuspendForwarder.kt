/*
 * When invoked, hands the settings to the host, with mode choosing consume, track or collection
 * into a HostCollector.
 */
package unnamed

class SuspendForwarder(private val host: EditorHost, private val settings: Settings2, private val mode: Byte) : suspend (LaunchScope) -> Unit {
    /**
     * The two-argument form sets mode 2.
     */
    constructor(settings: Settings2, host: EditorHost) : this(host, settings, 2)

    override suspend fun invoke(scope: LaunchScope) {
        // Any mode above 2 acts like mode 0.
        when (mode.toInt()) {
            0 -> host.consume(settings)
            1 -> host.track(settings)
            2 -> FlowOps.collectInto(settings, HostCollector(host, 0))
            else -> host.consume(settings)
        }
    }
}
