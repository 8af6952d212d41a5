package unnamed;

/** What holds flags: FlagHolder implements it. */
public interface FlagSource {
}
