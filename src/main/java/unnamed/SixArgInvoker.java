package unnamed;

import java.io.Serializable;

/**
 * Function of six arguments whose last must be Serializable.
 */
public interface SixArgInvoker extends we4 {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth);
}
