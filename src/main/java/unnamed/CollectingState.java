package unnamed;

/** The state of a StatsCollector that still takes reports. */
public final class CollectingState {
}
