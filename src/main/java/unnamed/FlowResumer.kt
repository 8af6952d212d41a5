/*
 * Calls D on the flow; variant 0 returns Unit, any other variant returns D's result.
 */
package unnamed

suspend fun FlowResumer(variant: Byte, flow: d11): Any? = if (variant == 0.toByte()) {
    flow.D()
    Unit
} else {
    flow.D()
}
