package unnamed;

/**
 * A static holder the build merged from several places. Here: the check MainActivity makes before
 * it hands an opened contact link on.
 */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** A contact link is followed only when it parses as a whole, valid card. */
    public static boolean isResolvable(String link) {
        return WindowBounds.parseCard(link) instanceof ValidAddress;
    }
}
