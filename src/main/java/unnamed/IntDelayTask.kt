/*
 * Applies the stored integer to its owner; a null value throws NullPointerException.
 */
package unnamed

class IntDelayTask(
    private val owner: DeviceSyncKt,
    private val value: Int?
) {
    suspend fun run() {
        val boxedValue = value!!
        owner.applyValue(boxedValue)
    }
}
