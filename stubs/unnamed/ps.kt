// Compose stand-in: the name the build gives a Float Animatable (androidx.compose.animation.core.Animatable with
// AnimationVector1D), made by un7.a (Animatable(initialValue)); see stubs/androidx/compose/animation/core.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ps(initialValue: Float) : Animatable<Float, AnimationVector1D>(initialValue)
