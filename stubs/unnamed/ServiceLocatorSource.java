package unnamed;

// Compose stand-in: Koin's currentKoinScope() as the code reads it; see eo5.
public class ServiceLocatorSource {
    public static <T> T get(Object composer) { return eo5.a(composer); }
}
