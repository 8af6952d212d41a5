/*
 * Function object that returns the smaller of two numbers as an Integer, shared through the MIN
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction2 extends FunctionReference implements Function2 {

  public static final MinFunction2 MIN = new MinFunction2(2, ListFactory.class, "min", "min(II)I", 1);

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both arguments are read with intValue, so a Long or Double is truncated before the
    // comparison.
    return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
  }

  public MinFunction2(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
