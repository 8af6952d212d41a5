package unnamed;

/** A measured value that DataPoint records with its index and time; no built file reads a member of it. */
public class Measure {
}
