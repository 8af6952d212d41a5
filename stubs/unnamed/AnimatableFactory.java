package unnamed;

// Compose stand-in: Animatable(initialValue) for a Float, under the name BottomSheetPane gives it.
public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static FloatAnimatable create(float initialValue) {
        return new FloatAnimatable(initialValue);
    }
}
