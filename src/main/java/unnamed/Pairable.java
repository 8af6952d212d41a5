package unnamed;

/** What StringPair implements; no member of it is called. */
public interface Pairable {
}
