/*
 * Loops forever, reading a starting fix with rr6.b on each pass. When config is both enabled and
 * armed, it reports false to stateSink and tracks that pointer, firing alerts with haptic feedback
 * once a move crosses a threshold. When config is enabled but not armed, it calls
 * config.onDisarmed instead. Distances are always measured from the starting fix.
 */
package unnamed

class ProximityAlertJob(
    val config: SwipeGate,
    val haptics: gq2,
    val nearAlert: () -> Unit,
    val farAlert: () -> Unit,
    val clearAlert: () -> Unit,
    val stateSink: (Boolean) -> Unit,
) : suspend (dq6) -> Unit {

    override suspend fun invoke(connectionContext: dq6) {

        val scope = connectionContext
        while (true) {
            val lastFix = rr6.b(scope, 2)

            if (config.enabled) {
                if (config.armed) {
                    stateSink(false)
                    var firstAlertSent = false
                    var farAlertSent = false

                    // Follow the pointer that went down until it is released or a swipe fires.
                    while (true) {
                        val event = scope.a(t35.Main)
                        val fix = event.a.firstOrNull { it.a == lastFix.a }
                        if (fix != null) {
                            // Positions are packed as two float bit patterns: x in the high half, y in the low half.
                            val dx = Float.fromBits((fix.c shr 32).toInt()) - Float.fromBits((lastFix.c shr 32).toInt())
                            val dy = Float.fromBits((fix.c and 0xffffffffL).toInt()) -
                                Float.fromBits((lastFix.c and 0xffffffffL).toInt())
                            // Example: start y 500, now 370 gives dy -130, which is past -120, so
                            // the near alert fires once; after that, tracking continues while
                            // fix.d holds.
                            if (!firstAlertSent && dy < -120f) {
                                (haptics as t25).a(23)
                                nearAlert()
                                firstAlertSent = true
                            }
                            // Once the near alert has fired this branch is skipped. Example: start
                            // x 400, now 230 gives dx -170, so the far alert fires and tracking
                            // stops.
                            if (!firstAlertSent && dx < -160f) {
                                (haptics as t25).a(17)
                                farAlert()
                                farAlertSent = true
                            } else if (fix.d) {
                                continue
                            }
                        }
                        break
                    }

                    // A run that fired neither alert gets clearAlert; one that fired only the near
                    // alert gets no further call here.
                    if (farAlertSent) {
                        rr6.j(scope, t35.Main)
                    } else if (!firstAlertSent) {
                        (haptics as t25).a(13)
                        clearAlert()
                    }
                    continue
                } else {
                    config.onDisarmed()
                }
            }

            rr6.j(scope, t35.Main)
        }
    }
}
