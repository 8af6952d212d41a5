package unnamed;

/** The connection parameters a LinkTuneStatus reports. */
public final class LinkParams {
}
