package unnamed;

/**
 * The event hub that SingletonFactory 20 makes, registered by the mesh module under the qualifier Names.DEFAULT.
 * No file of this version resolves it; it is made with no arguments and holds no state that a built file reads (a
 * guess: the plainest type its factory makes).
 */
public final class EventHub {
}
