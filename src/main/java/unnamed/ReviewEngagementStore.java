/*
 * Builds three flows, startedAt, lastAttempt and attemptCount. Each wraps its own dataFlow call on
 * the repository, tagged with kind 24, 25 or 26, and sits beside three preference keys for the
 * same names.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

public final class ReviewEngagementStore {
    /**
     * These strings name the stored preference entries, so renaming one leaves values saved under
     * the old name unread.
     */
    public static final Preferences.Key attemptCountKey = new Preferences.Key("review_attempt_count");
    public static final Preferences.Key lastAttemptKey = new Preferences.Key("review_last_attempt_at");
    private static final ReviewEngagementCompanion Companion = new ReviewEngagementCompanion();

    public static final Preferences.Key startedAtKey = new Preferences.Key("review_engagement_started_at");

    public final ResumableFlow attemptCount;

    public final ResumableFlow lastAttempt;

    public final ResumableFlow startedAt;

    public ReviewEngagementStore(CallRepository repository) {
        repository.getClass();
        // This is set first because the later dataFlow calls read this field, which is declared
        // further down.
        this.store = repository;
        Flow preferences = repository.dataFlow();
        ResumableFlow flow = new ResumableFlow(preferences, (byte) 24);
        this.startedAt = flow;
        Flow lastAttemptData = this.store.dataFlow();
        this.lastAttempt = new ResumableFlow(lastAttemptData, (byte) 25);
        Flow attemptCountData = this.store.dataFlow();
        this.attemptCount = new ResumableFlow(attemptCountData, (byte) 26);
    }

    public static final ReviewEngagementCompanion getCompanion() {
        return Companion;
    }

    public final CallRepository store;
}
