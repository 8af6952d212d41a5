package unnamed;

import kotlinx.coroutines.Incomplete;

// Kotlin layer: kotlinx.coroutines.Incomplete (a job state that has not finished) under R8's name, as q82 tests it.
public interface n75 extends Incomplete {
}
