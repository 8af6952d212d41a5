package unnamed;

/** What a presenter dispatches (DeferredDispatch's payload): Positioned, PresenterState and TypedCallback extend it. */
public interface Bounded {
}
