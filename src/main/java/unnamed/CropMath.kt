package unnamed

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The avatar crop's region in the picked bitmap (BitmapCropJob; written from the crop screen, ComposableSwitchLambda
 * kind 0, which no file of this version holds whole): the bitmap is drawn centred at cropSize / min(width, height)
 * times the pinch scale and moved by the drag offset, and the crop circle of cropSize sits in the middle of the
 * screen, so the square under the circle is the one returned. Guess: the confirm hands on cropSize, scale and the
 * packed offset in the order BitmapCropJob passes them on.
 */
object CropMath {
    @JvmStatic
    fun computeCropRegion(cropSize: Float, scale: Float, offsetX: Float, offsetY: Float, width: Int, height: Int): CropRect {
        val shorter = min(width, height)
        // screen pixels per bitmap pixel: the circle covers the shorter side at scale 1
        val shown = cropSize / shorter * scale
        val side = min((cropSize / shown).roundToInt(), shorter).coerceAtLeast(1)
        val centreX = width / 2f - offsetX / shown
        val centreY = height / 2f - offsetY / shown
        val left = (centreX - side / 2f).roundToInt().coerceIn(0, width - side)
        val top = (centreY - side / 2f).roundToInt().coerceIn(0, height - side)
        return CropRect(left, top, side, side)
    }
}
