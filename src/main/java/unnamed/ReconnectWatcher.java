package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Watches the calls in progress for their media to drop so they can reconnect (the call service starts its watch in
 * scope as "call media sampling"; RetainContinuation is its watch's frame). Koin builds one (Creator kind 1).
 * Written from its callers; guess: its only constructor argument is the app scope. The watch itself comes with its
 * listed frame.
 */
public final class ReconnectWatcher {
    public final CoroutineScope scope;

    public ReconnectWatcher(CoroutineScope scope) {
        this.scope = scope;
    }
}
