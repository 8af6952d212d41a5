package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Marker type that adds nothing to Flow.
 */
public interface ChangeListener extends Flow {
}
