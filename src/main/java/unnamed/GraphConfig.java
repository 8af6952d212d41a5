package unnamed;

/** What a camera graph is opened with (ActionDispatcher kind 14). */
public final class GraphConfig {
}
