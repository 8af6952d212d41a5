/*
 * Mutable controller state over Constraints: a config plus attached and enabled flags.
 */
package unnamed;

public final class ControllerState extends Constraints {
    public ControllerConfig config;
    public boolean attached;
    public boolean enabled;

    public ControllerState(byte b) {
        super(b);
    }
}
