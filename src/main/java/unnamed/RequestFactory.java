package unnamed;

/**
 * A static holder the build merged from several places. Here: the check MainActivity makes before
 * it hands an opened contact link on.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** A contact link is followed when it has a card's form; add-contact then reads it and says what is wrong with it. */
    public static boolean isResolvable(String link) {
        return WindowBounds.isCardLink(link);
    }
}
