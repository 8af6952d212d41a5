package unnamed;

/** What CipherRecord is taken as; no file calls a member of it. */
public interface CipherSpec {
}
