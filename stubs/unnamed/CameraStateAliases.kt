package unnamed

// Compose stand-in: alias layer (Compose's State<T> and MutableIntState under the names the camera screen gives
// them: the stand-in's states); see ComposeStandIn.
typealias ReadableValue = FloatState
typealias MutableIntValue = ParcelableMutableIntState

// The camera stand-in (see tj8) under the names the camera screen gives CameraX's types.
typealias ImageCaptureUseCase = by4
typealias CameraPreviewView = oi8
typealias PreviewScaleType = oi8.ScaleType
