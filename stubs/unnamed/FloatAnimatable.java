package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

// Compose stand-in: a Float Animatable under the name BottomSheetPane gives it (the sheet's predictive-back
// progress); see stubs/androidx/compose/animation/core.
public class FloatAnimatable extends Animatable<Float, AnimationVector1D> {
    public FloatAnimatable(float initialValue) {
        super(initialValue);
    }
}
