package unnamed;

/** How a Sighting shows its token: only the start of it (Sighting.toString). */
public final class DisplayFormat {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
