package unnamed;

/** WalkieClipSaver's companion: the clip names' UTC date format is built in saveClip, so it holds nothing. */
public final class DateFormatter {
}
