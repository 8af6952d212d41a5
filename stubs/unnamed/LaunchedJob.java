package unnamed;

import kotlinx.coroutines.Job;

// Kotlin layer: kotlinx.coroutines.Job under the name a launched coroutine's job is kept as (LoraEventHandler's
// connect job); isActive and cancel are the real ones.
public interface LaunchedJob extends Job {
}
