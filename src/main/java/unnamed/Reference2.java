package unnamed;

/** A state EventTracker follows (ReadyState2, StaleBond, ...). */
public interface Reference2 {
}
