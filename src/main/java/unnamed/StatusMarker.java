package unnamed;

/** The state marker a job status carries; ActiveState is the one this version holds. */
public interface StatusMarker {
}
