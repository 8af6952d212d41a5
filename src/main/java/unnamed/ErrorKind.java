/*
 * Two failure kinds: a timeout or an overflow.
 */
package unnamed;

public enum ErrorKind {
   TIMEOUT,
   OVERFLOW;
}
