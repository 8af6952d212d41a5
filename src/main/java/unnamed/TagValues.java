/*
 * Annotation carrying an array of long tags, readable through reflection at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagValues {

    long[] tags();
}
