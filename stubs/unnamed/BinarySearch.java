package unnamed;

import java.util.Arrays;

/**
 * Binary searches over a sorted long[] as SampleIndex takes them (a media library's helpers, as R8 left them):
 * equal values count as a match (the first of a run for floor, the last for ceiling), as SampleIndex's own search
 * over unsorted times does. Guess: the boolean is whether the result is kept inside the array.
 */
public final class BinarySearch {
    private BinarySearch() {
    }

    /** The index of the first of the values equal to value, else of the last one below it; -1 (0 kept inside) when none. */
    public static int floor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** The index of the last of the values equal to value, else of the first one above it; length (length - 1 kept inside) when none. */
    public static int ceiling(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
