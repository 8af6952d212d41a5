package unnamed;

/** Adapter: the monitoring annotations of a Tink keyset builder; the code only passes the empty default. */
public final class BuilderSetting {
}
