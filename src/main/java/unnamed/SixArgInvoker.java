/*
 * Function type taking six arguments, the last one Serializable, and returning an object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Function;

public interface SixArgInvoker extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth);
}
