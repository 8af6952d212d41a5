package unnamed;

/**
 * Marker type that adds nothing to FlowBuffered.
 */
public interface ChangeListener extends FlowBuffered {
}
