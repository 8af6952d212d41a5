package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Stands in for kotlinx.coroutines' SharingStarted factory as SessionStateHolder calls it: the policy its
 * shared states start with (guess: WhileSubscribed with a 5 s stop timeout, as the app's other view models share).
 */
public final class SharingPolicies {
    private SharingPolicies() {
    }

    public static SharingStarted defaultPolicy() {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
