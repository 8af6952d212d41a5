package unnamed;

import kotlinx.coroutines.flow.Flow;

// Kotlin layer: kotlinx.coroutines.flow.Flow under the name the settings' flows are typed with (Scheduler2's group
// source); collect is the real one.
public interface IoDispatcher3<T> extends Flow<T> {
}
