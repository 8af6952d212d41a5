/*
 * Builds two 24x24 vector icons, one from a path named Filled.Favorite and one from
 * Outlined.Sensors, and keeps each in a top-level field. The first call to an icon getter
 * assembles its path with PathBuilder, fills it through VectorBuilder and stores the result. Later
 * calls return that stored instance. A small check on the first byte of a byte array sits
 * alongside.
 */
@file:JvmName("MiscUtilsKt")

package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.util.Arrays

/**
 * Stays null until favoriteIcon first runs. It is a public var, so setting it back to null makes
 * the next call rebuild the icon.
 */
@JvmField
var cachedFavorite: ImageVector? = null

/**
 * Holds the Outlined.Sensors vector in the same way. sensorsIcon fills it and also returns it for
 * iconVector.
 */
@JvmField
var cachedSensors: ImageVector? = null

/** The glyph of the chat's LoRa notice (RenderLambda kind 1, guess: the radio waves of Outlined.Sensors). */
fun iconVector(): ImageVector = sensorsIcon()

fun currentThreadId(): Long = Thread.currentThread().id

// ScreenLambda reads it as getFavorite.
@JvmName("getFavorite")
fun favoriteIcon(): ImageVector {
    // The field is read once into a local, so the null check and the return act on the same value.
    val cached: ImageVector? = cachedFavorite
    if (cached != null) {
        return cached
    }
    // The default size and the viewport are both 24x24, so path coordinates map one to one onto
    // viewport units.
    val builder: VectorBuilder = VectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val mg: SolidBrush = SolidBrush(ColorValues.BLACK)
    val py: PathBuilder = PathBuilder(21.toByte())
    // The outline starts at the bottom point (12, 21.35) and runs up the left lobe. The relative
    // curve from (7.5, 3) ends at (7.5+4.5, 3+2.09) = (12, 5.09), the top notch, and the right
    // lobe mirrors the left around x=12.
    py.moveTo(12.0f, 21.35f)
    py.lineToRelative(-1.45f, -1.32f)
    py.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
    py.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
    py.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
    py.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
    py.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
    py.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
    py.lineTo(12.0f, 21.35f)
    py.close()
    // The finished node list is added as one path with a solid black fill, and build() then
    // produces the ImageVector.
    VectorBuilder.addPath(builder, py.nodes as ArrayList<Any>, mg)
    val built: ImageVector = builder.build()
    cachedFavorite = built
    return built
}

// DialogContentLambda reads it as getSensors.
@JvmName("getSensors")
fun sensorsIcon(): ImageVector {
    val cached: ImageVector? = cachedSensors
    if (cached != null) {
        return cached
    }
    val builder: VectorBuilder = VectorBuilder("Outlined.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val mg: SolidBrush = SolidBrush(ColorValues.BLACK)
    val py: PathBuilder = PathBuilder(21.toByte())
    // Five closed subpaths follow: an inner arc on the left, its mirror around x=12, a radius-2
    // circle centred at (12, 12), and outer arcs on the right and then the left.
    py.moveTo(7.76f, 16.24f)
    py.curveTo(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f)
    py.reflectiveCurveToRelative(0.67f, -3.16f, 1.76f, -4.24f)
    py.lineToRelative(1.42f, 1.42f)
    py.curveTo(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f)
    py.curveToRelative(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f)
    py.lineTo(7.76f, 16.24f)
    py.close()
    py.moveTo(16.24f, 16.24f)
    py.curveTo(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f)
    py.reflectiveCurveToRelative(-0.67f, -3.16f, -1.76f, -4.24f)
    py.lineToRelative(-1.42f, 1.42f)
    py.curveTo(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f)
    py.curveToRelative(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f)
    py.lineTo(16.24f, 16.24f)
    py.close()
    // Four quarter curves trace the centre circle. Each reflective curve mirrors the previous
    // control point, so the joins stay smooth.
    py.moveTo(12.0f, 10.0f)
    py.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    py.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    py.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    py.reflectiveCurveTo(13.1f, 10.0f, 12.0f, 10.0f)
    py.close()
    py.moveTo(20.0f, 12.0f)
    py.curveToRelative(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f)
    py.lineToRelative(1.42f, 1.42f)
    py.curveTo(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f)
    py.reflectiveCurveToRelative(-1.12f, -5.26f, -2.93f, -7.07f)
    py.lineToRelative(-1.42f, 1.42f)
    py.curveTo(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f)
    py.close()
    py.moveTo(6.35f, 6.35f)
    py.lineTo(4.93f, 4.93f)
    py.curveTo(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f)
    py.reflectiveCurveToRelative(1.12f, 5.26f, 2.93f, 7.07f)
    py.lineToRelative(1.42f, -1.42f)
    py.curveTo(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f)
    py.reflectiveCurveTo(4.9f, 7.79f, 6.35f, 6.35f)
    py.close()
    // All five subpaths go into one path and share the black brush.
    VectorBuilder.addPath(builder, py.nodes as ArrayList<Any>, mg)
    val built: ImageVector = builder.build()
    cachedSensors = built
    return built
}

/**
 * Returns true only for a non-empty array whose first byte equals 16. The isNotEmpty check
 * short-circuits, so an empty array gives false instead of an index error.
 */
fun isHeaderValid(data: ByteArray): Boolean = data.isNotEmpty() && data[0] == 16.toByte()
