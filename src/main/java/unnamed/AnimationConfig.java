package unnamed;

/** What an animation is configured by; SessionHolder wraps a session store as one. */
public interface AnimationConfig {
}
