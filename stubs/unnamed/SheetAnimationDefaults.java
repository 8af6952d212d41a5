package unnamed;

// Compose stand-in: material3's default spec for a sheet's moves (BottomSheetAnimationSpec, a 300 ms tween in
// Compose) under the name SheetState gives it. The stand-in takes no timing from a spec (animated values stand at
// their target), so a spring with Compose's default damping and stiffness stands for it.
public final class SheetAnimationDefaults {
    public static final TransportHandle spec = new ProgressConfig(1.0F, 1500.0F, null);

    private SheetAnimationDefaults() {
    }
}
