package unnamed

// Compose stand-in: alias layer (Compose's State<T> and MutableIntState under the names the camera screen gives
// them: the stand-in's states); see ComposeStandIn.
typealias ReadableValue = FloatState
typealias MutableIntValue = ParcelableMutableIntState
