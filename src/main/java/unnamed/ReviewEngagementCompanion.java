package unnamed;

/**
 * ReviewEngagementStore's companion object: it holds nothing of its own; the keys are the store's
 * static fields.
 */
public final class ReviewEngagementCompanion {
}
