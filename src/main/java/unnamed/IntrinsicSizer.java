/*
 * Reports a minimum and a maximum size for a given int input.
 */
package unnamed;

public interface IntrinsicSizer {
    int getMinSize(int value);

    int getMaxSize(int value);
}
