package unnamed;

/** A reason to hold something back; Hold names what is held and why. */
public interface HoldSpec {
}
