package unnamed;

/** Compose stand-in: alias layer (runtime's DisposableEffectScope, the receiver of a camera binding's effect). */
public interface CameraHost {
}
