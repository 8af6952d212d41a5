/*
 * A Flow that passes the delegate flow's values to a collector wrapped in a LookupOwner, whose
 * number argument is chosen by the state byte. It emits nothing itself; each collect call starts
 * one collection of the delegate.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMachineDelegate(
    val delegate: Flow<Any?>,
    val state: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // States 0 to 6 map to 5, 6, 9, 10, 11, 12 and 16. Any other state, including negative
        // bytes, uses 29.
        when (state.toInt()) {
            0 -> {
                val localCollector5 = LookupOwner(collector, 5)
                delegate.collect(localCollector5)
            }

            1 -> {
                val localCollector6 = LookupOwner(collector, 6)
                delegate.collect(localCollector6)
            }

            2 -> {
                val localCollector9 = LookupOwner(collector, 9)
                delegate.collect(localCollector9)
            }

            3 -> {
                val localCollector10 = LookupOwner(collector, 10)
                delegate.collect(localCollector10)
            }

            4 -> {
                val localCollector11 = LookupOwner(collector, 0xb)
                delegate.collect(localCollector11)
            }

            5 -> {
                val localCollector12 = LookupOwner(collector, 0xc)
                delegate.collect(localCollector12)
            }

            6 -> {
                val localCollector16 = LookupOwner(collector, 0x10)
                delegate.collect(localCollector16)
            }

            else -> {
                val localCollector29 = LookupOwner(collector, 0x1d)
                delegate.collect(localCollector29)
            }
        }

    }

}
