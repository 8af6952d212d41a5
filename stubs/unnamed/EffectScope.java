package unnamed;

// Compose stand-in: alias layer (runtime's DisposableEffectScope, the receiver of an effect that returns its
// disposal: a popup's, a camera binding's, a view model's; CameraHost is the same scope as the camera binding
// takes it); see ComposeStandIn.
public interface EffectScope extends CameraHost {
}
