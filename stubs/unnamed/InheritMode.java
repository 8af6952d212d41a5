package unnamed;

/**
 * Stand-in: Compose's SecureFlagPolicy under the code's name: whether a popup or dialog window inherits the
 * secure flag from its parent, or sets or clears it.
 */
public enum InheritMode {
    Inherit,
    SecureOn,
    SecureOff
}
