package unnamed;

/**
 * StopReason's companion; it holds nothing of its own.
 */
public final class StopReasonCompanion {
}
