/*
 * A Kotlin function type that also reports an int size.
 */
package unnamed;

public interface SizedSource extends kotlin.Function {
    int size();
}
