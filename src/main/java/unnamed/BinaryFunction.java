/*
 * A Kotlin two-argument function type with an untyped invoke that returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2 {
   Object invoke(Object first, Object second);
}
