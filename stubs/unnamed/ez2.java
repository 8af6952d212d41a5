package unnamed;

import kotlinx.coroutines.CompletableDeferred;

// Kotlin layer: kotlinx.coroutines.CompletableDeferred under the name the jobs and watchdogs are typed with
// (RangeSource's observations; q82 is the in-tree copy of its implementation); cancel, complete and the rest are the real ones.
public interface ez2 extends CompletableDeferred {
}
