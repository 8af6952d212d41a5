package unnamed

/**
 * What StateFlowHolder works the low-power posture out from: [current] whether low-power mode is set, [suspicious]
 * whether the device itself asks to save power (power saver on or battery low), which holds a reduced posture 60 s
 * instead of 5 s before it is reset.
 */
class StatusInput(val current: Boolean, val suspicious: Boolean)

/** StateFlowHolder's combine step: the low-power setting, the device's power state and the power-saver flag. */
class StatusInputs : suspend (Boolean, PowerState, Boolean) -> StatusInput {
    override suspend fun invoke(lowPower: Boolean, power: PowerState, saver: Boolean): StatusInput =
        StatusInput(lowPower, saver || power.batteryLow)
}

/** StateFlowHolder's log of each posture it settles on. */
class PostureLog(private val logger: RelayTarget) : suspend (PowerPlan) -> Unit {
    override suspend fun invoke(plan: PowerPlan) {
        logger.log("low-power posture: " + (plan.posture?.name ?: "off"))
    }
}
