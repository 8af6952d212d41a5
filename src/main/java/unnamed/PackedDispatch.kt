/*
 * Sends a PackedLong's raw packed field to the owner's dispatcher.
 */
package unnamed

internal suspend fun forwardPackedValue(owner: DispatchOwner, value: PackedLong) =
    Dispatches.send(owner.dispatcher, value.packed)
