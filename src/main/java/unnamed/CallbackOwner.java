package unnamed;

/** Who is told when an AbstractCallback hears its event. */
public interface CallbackOwner {
    void onCallback();
}
