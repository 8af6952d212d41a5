package unnamed;

/** ToneController's companion: it holds nothing. */
public final class ToneControllerCompanion {
}
