package unnamed;

// Compose stand-in: foundation's AnchoredDragScope under the name PulseAnimation gives it: moves an anchored drag's
// offset, with the velocity it has there.
public interface OffsetDragger {
    void dragTo(float newOffset, float lastKnownVelocity);
}
