/*
 * Interface for values that can report their time as a Moment.
 */
package unnamed;

public interface Timestamped {
    Moment toInstant();
}
