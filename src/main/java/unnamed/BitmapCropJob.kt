package unnamed

import android.graphics.Bitmap

suspend fun StateViewModel2.cropBitmapJob(originalBitmap: Bitmap, cropCenterX: Float, cropCenterY: Float, newBitmapSize: Long) {
    val originalWidth = originalBitmap.width
    val originalHeight = originalBitmap.height
    // The size is packed as two float bit patterns: width in the upper half, height in the lower half.
    val newBitmapWidth = Float.fromBits((newBitmapSize shr 32).toInt())
    // This keeps the low 32 bits only, so the high half does not leak into the height bits.
    val newBitmapHeight = Float.fromBits((newBitmapSize and 0xffffffffL).toInt())
    val cropRegion = CropMath.computeCropRegion(cropCenterX, cropCenterY, newBitmapWidth, newBitmapHeight, originalWidth, originalHeight)

    // The old value is read before the crop so it can be removed afterwards if the crop produced a
    // new one.
    val accessKey = FlowUtils.firstValue(settings.valueFlow) as String?

    val cropJob = CoroutineUtils.runOn(
        IoScheduler.DEFAULT,
        TaskLambda(imageStore, originalBitmap, cropRegion, null, 8),
    ) as String?

    StoreEditor.edit(settings.dataStore, StoreValueAction(cropJob, null, 4))

    val now = System.currentTimeMillis()

    // The timestamp is written only after the new value has been stored.
    StoreEditor.edit(settings.dataStore, StoreTimeAction(now, null, 3))

    // The previous value is handed to the cleanup only when it was replaced.
    if (accessKey != cropJob) {
        cleanup.remove(accessKey)
    }
}
